/*
 * Holds the data handed to TaskDetailFragment and moves it through a Bundle as a Parcelable.
 * writeToParcel and TaskDetailUiModelCreator.createFromParcel must handle the fields in exactly
 * the same order. Booleans travel as ints, and the media list travels as a count followed by each
 * MediaItemModel's own parcel form. copy and copy$default build new instances, while equals,
 * hashCode and toString each cover all ten fields.
 */
package task;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sg.bravetor.getgo_oms_android.model.MediaItemModel;

public final class TaskDetailUiModel implements Parcelable {
    /**
     * Parcel and Bundle reads locate this static CREATOR field to rebuild instances.
     */
    public static final Parcelable.Creator<TaskDetailUiModel> CREATOR = new TaskDetailUiModelCreator();
    private final List instructions;
    private final boolean isCompleted;
    private final boolean isEnabled;
    private final boolean isMediaRequired;
    private final boolean isRemarksRequired;
    private final List medias;
    private final String plannerRemarks;
    private final String remarks;
    private final long taskId;
    private final String taskName;

    public static final class TaskDetailUiModelCreator implements Parcelable.Creator {
        @Override
        public final TaskDetailUiModel createFromParcel(Parcel parcel) {
            Intrinsics.f(parcel, "parcel");
            // Reads mirror writeToParcel step for step; reordering either side shifts every later
            // field and corrupts the result.
            long taskId = parcel.readLong();
            // Starts true and is only cleared when the flag read after the media list is 0, since
            // that flag comes later in the parcel.
            boolean isMediaRequired = true;
            // Any nonzero int reads as true, matching the 1/0 written for each boolean.
            boolean isCompleted = parcel.readInt() != 0;
            boolean isEnabled = parcel.readInt() != 0;
            String taskName = parcel.readString();
            // Pairs with writeStringList on the write side.
            ArrayList instructions = parcel.createStringArrayList();
            String remarks = parcel.readString();
            boolean isRemarksRequired = parcel.readInt() != 0;
            int mediaCount = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException
            // before the loop runs.
            ArrayList medias = new ArrayList(mediaCount);
            // Each iteration lets MediaItemModel.CREATOR consume exactly one item's bytes. For
            // example, a count of 2 reads two items before the isMediaRequired int.
            for (int i = 0; i != mediaCount; i++) {
                medias.add(MediaItemModel.CREATOR.createFromParcel(parcel));
            }
            if (parcel.readInt() == 0) {
                isMediaRequired = false;
            }
            String plannerRemarks = parcel.readString();
            return new TaskDetailUiModel(taskId, isCompleted, isEnabled, taskName, instructions, remarks, isRemarksRequired, medias, isMediaRequired, plannerRemarks);
        }

        @Override
        public final TaskDetailUiModel[] newArray(int size) {
            return new TaskDetailUiModel[size];
        }
    }

    /**
     * The lists are stored as given, not copied, so later changes to the caller's list show
     * through the getters, equals and hashCode.
     */
    public TaskDetailUiModel(long taskId, boolean isCompleted, boolean isEnabled, String taskName, List<String> instructions, String remarks, boolean isRemarksRequired, List<? extends MediaItemModel> medias, boolean isMediaRequired, String plannerRemarks) {
        Intrinsics.f(taskName, "taskName");
        Intrinsics.f(instructions, "instructions");
        Intrinsics.f(remarks, "remarks");
        Intrinsics.f(medias, "medias");
        Intrinsics.f(plannerRemarks, "plannerRemarks");
        this.taskId = taskId;
        this.isCompleted = isCompleted;
        this.isEnabled = isEnabled;
        this.taskName = taskName;
        this.instructions = instructions;
        this.remarks = remarks;
        this.isRemarksRequired = isRemarksRequired;
        this.medias = medias;
        this.isMediaRequired = isMediaRequired;
        this.plannerRemarks = plannerRemarks;
    }

    // Each bit of mask selects this instance's value instead of the given argument.
    public static TaskDetailUiModel copy$default(TaskDetailUiModel model, long taskId, boolean isCompleted, boolean isEnabled, String taskName, List instructions, String remarks, boolean isRemarksRequired, List medias, boolean isMediaRequired, String plannerRemarks, int mask, Object unused) {
        // Example: mask 520 sets bits 8 and 512, so taskName and plannerRemarks come from model
        // and the other eight values come from the arguments.
        return model.copy((mask & 1) != 0 ? model.taskId : taskId, (mask & 2) != 0 ? model.isCompleted : isCompleted, (mask & 4) != 0 ? model.isEnabled : isEnabled, (mask & 8) != 0 ? model.taskName : taskName, (mask & 16) != 0 ? model.instructions : instructions, (mask & 32) != 0 ? model.remarks : remarks, (mask & 64) != 0 ? model.isRemarksRequired : isRemarksRequired, (mask & 128) != 0 ? model.medias : medias, (mask & 256) != 0 ? model.isMediaRequired : isMediaRequired, (mask & 512) != 0 ? model.plannerRemarks : plannerRemarks);
    }

    public final TaskDetailUiModel copy(long taskId, boolean isCompleted, boolean isEnabled, String taskName, List<String> instructions, String remarks, boolean isRemarksRequired, List<? extends MediaItemModel> medias, boolean isMediaRequired, String plannerRemarks) {
        Intrinsics.f(taskName, "taskName");
        Intrinsics.f(instructions, "instructions");
        Intrinsics.f(remarks, "remarks");
        Intrinsics.f(medias, "medias");
        Intrinsics.f(plannerRemarks, "plannerRemarks");
        return new TaskDetailUiModel(taskId, isCompleted, isEnabled, taskName, instructions, remarks, isRemarksRequired, medias, isMediaRequired, plannerRemarks);
    }

    /**
     * Returns the stored list object itself, not a copy.
     */
    public final List<String> getInstructions() {
        return this.instructions;
    }

    public final List<MediaItemModel> getMedias() {
        return this.medias;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getPlannerRemarks() {
        return this.plannerRemarks;
    }

    @Override
    public boolean equals(Object other) {
        // A reference match short-circuits; otherwise all ten fields must match, compared in
        // declaration order.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskDetailUiModel)) {
            return false;
        }
        TaskDetailUiModel taskDetailUiModel = (TaskDetailUiModel) other;
        return this.taskId == taskDetailUiModel.taskId && this.isCompleted == taskDetailUiModel.isCompleted && this.isEnabled == taskDetailUiModel.isEnabled && Intrinsics.b(this.taskName, taskDetailUiModel.taskName) && Intrinsics.b(this.instructions, taskDetailUiModel.instructions) && Intrinsics.b(this.remarks, taskDetailUiModel.remarks) && this.isRemarksRequired == taskDetailUiModel.isRemarksRequired && Intrinsics.b(this.medias, taskDetailUiModel.medias) && this.isMediaRequired == taskDetailUiModel.isMediaRequired && Intrinsics.b(this.plannerRemarks, taskDetailUiModel.plannerRemarks);
    }

    public final String getRemarks() {
        return this.remarks;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    public final String getTaskName() {
        return this.taskName;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, following
        // the field order of equals. Instances that are equal therefore hash equally.
        return (((((((((((((((((Long.hashCode(this.taskId) * 31) + Boolean.hashCode(this.isCompleted)) * 31) + Boolean.hashCode(this.isEnabled)) * 31) + this.taskName.hashCode()) * 31) + this.instructions.hashCode()) * 31) + this.remarks.hashCode()) * 31) + Boolean.hashCode(this.isRemarksRequired)) * 31) + this.medias.hashCode()) * 31) + Boolean.hashCode(this.isMediaRequired)) * 31) + this.plannerRemarks.hashCode();
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final boolean isMediaRequired() {
        return this.isMediaRequired;
    }

    public final boolean isRemarksRequired() {
        return this.isRemarksRequired;
    }

    @Override
    public String toString() {
        long taskId = this.taskId;
        boolean isCompleted = this.isCompleted;
        boolean isEnabled = this.isEnabled;
        String taskName = this.taskName;
        List instructions = this.instructions;
        String remarks = this.remarks;
        boolean isRemarksRequired = this.isRemarksRequired;
        List medias = this.medias;
        boolean isMediaRequired = this.isMediaRequired;
        String plannerRemarks = this.plannerRemarks;
        return "TaskDetailUiModel(taskId=" + taskId + ", isCompleted=" + isCompleted + ", isEnabled=" + isEnabled + ", taskName=" + taskName + ", instructions=" + instructions + ", remarks=" + remarks + ", isRemarksRequired=" + isRemarksRequired + ", medias=" + medias + ", isMediaRequired=" + isMediaRequired + ", plannerRemarks=" + plannerRemarks + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.f(dest, "dest");
        // Write order defines the parcel layout that createFromParcel reads back; booleans become
        // 1 or 0.
        dest.writeLong(this.taskId);
        dest.writeInt(this.isCompleted ? 1 : 0);
        dest.writeInt(this.isEnabled ? 1 : 0);
        dest.writeString(this.taskName);
        dest.writeStringList(this.instructions);
        dest.writeString(this.remarks);
        dest.writeInt(this.isRemarksRequired ? 1 : 0);
        List list = this.medias;
        // The size goes first so the reader knows how many MediaItemModel entries follow, and an
        // empty list writes just 0.
        dest.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((MediaItemModel) it.next()).writeToParcel(dest, flags);
        }
        // Written after the media entries, which is why the reader resolves this flag only after
        // its media loop.
        dest.writeInt(this.isMediaRequired ? 1 : 0);
        dest.writeString(this.plannerRemarks);
    }
}
