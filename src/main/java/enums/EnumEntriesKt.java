package enums;

import runtime.Intrinsics;

public abstract class EnumEntriesKt {
    /**
     * Returns a read-only list backed by the given enum entries.
     */
    public static final EnumEntries enumEntries(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        // The list keeps a reference to this array rather than a copy.
        return new EnumEntriesList(entries);
    }
}
