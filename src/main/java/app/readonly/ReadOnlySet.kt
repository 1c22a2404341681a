/*
 * Presents an OpenHashSet through the read-only Set interface by forwarding size, emptiness and
 * membership checks to it.
 */
package app.readonly

import collection.OpenHashSet

class ReadOnlySet<T>(
    val backing: OpenHashSet<T>
): Set<T> {

    override val size get() = backing.size

    override fun contains(element: T) =
        backing.contains(element)

    override fun containsAll(elements: Collection<T>) =
        elements.all(backing::contains)

    override fun isEmpty() = backing.isEmpty()

    /**
     * Each call builds a new lazy iterator that yields the backing set's elements one at a time as
     * next() is called.
     */
    override fun iterator(): Iterator<T> = iterator {
        backing.apply {
            forEach {
                yield(it)
            }
        }
    }
}
