/*
 * Read-only List over an array of enum entries whose lookups rely on each constant sitting at the
 * index equal to its ordinal. contains, indexOf and lastIndexOf accept any object, answer false or
 * -1 for anything that is not an Enum, and otherwise delegate to the typed entry methods. Those
 * methods check the array slot at the element's ordinal by identity, in constant time instead of
 * scanning.
 */
package enums;

import runtime.Intrinsics;

import java.io.Serializable;

import collections.AbstractList;
import collections.ArraysKt;

final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    /**
     * The constructor stores the given array reference as is, without copying it.
     */
    private final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override // collections.AbstractList, java.util.List, java.util.Collection
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        return containsEntry((Enum) element);
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override // collections.AbstractList, java.util.List
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return indexOfEntry((Enum) element);
    }

    public boolean containsEntry(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // getOrNull yields null when the ordinal is out of range. For example, a constant with
        // ordinal 5 checked against a 3-entry array gives false. A constant of another enum at an
        // in-range ordinal fails the identity check instead.
        Enum entry = (Enum) ArraysKt.getOrNull(this.entries, element.ordinal());
        return entry == element;
    }

    @Override // collections.AbstractList, java.util.List
    public Enum get(int index) {
        // The index is checked against entries.length before the array is read.
        Companion.checkElementIndex(index, this.entries.length);
        return this.entries[index];
    }

    @Override // collections.AbstractList, java.util.List
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return lastIndexOfEntry((Enum) element);
    }

    public int indexOfEntry(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // Only the slot at the element's ordinal is examined, so a constant stored anywhere else
        // in the array is reported as -1.
        int i = element.ordinal();
        Enum entry = (Enum) ArraysKt.getOrNull(this.entries, i);
        if (entry == element) {
            return i;
        }
        return -1;
    }

    public int lastIndexOfEntry(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // Lookup by ordinal finds at most one position, so the last index is the same as the
        // first.
        return indexOf(element);
    }
}
