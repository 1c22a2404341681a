/*
 * Holds a fixed list of the ten CommandKind singletons, built once when the class initialises.
 */
package car.status;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CommandKinds {
    private static final List<CommandKind> all;

    public static final List<CommandKind> getAll() {
        return all;
    }

    static {
        // Listed by ascending code: Reset -2, Error -1, Idle 0, Status 1, Window 2, Horn 3, Flash
        // 4, Alarm 5, Lock 6, Unlock 7.
        CommandKind[] commandKindArr = {CommandKind.Reset.INSTANCE, CommandKind.Error.INSTANCE, CommandKind.Idle.INSTANCE, CommandKind.Status.INSTANCE, CommandKind.Window.INSTANCE, CommandKind.Horn.INSTANCE, CommandKind.Flash.INSTANCE, CommandKind.Alarm.INSTANCE, CommandKind.Lock.INSTANCE, CommandKind.Unlock.INSTANCE};
        all = CollectionsKt.listOf(commandKindArr);
    }
}
