/*
 * Keeps released instances in a fixed-length array used as a stack: release pushes at index size
 * and acquire pops the last one, so objects come back last-in, first-out.
 */
package app.pool

/**
 * A simple non-thread safe pool, leveraging an array.
 */
open class ObjectPool(maxSize: Int) : Pool {

  private val items: Array<Any?>
  private var size: Int

  init {
    if (maxSize <= 0) {
      throw IllegalArgumentException("The max pool size must be > 0")
    }

    items = arrayOfNulls(maxSize)
    size = 0
  }

  /**
   * Compares by identity over the filled slots only, so an equal but distinct instance does not
   * count as already pooled.
   */
  private operator fun contains(instance: Any): Boolean {
    for (i in 0 until size) {
      if (items[i] === instance) {
        return true
      }
    }

    return false
  }

  override fun release(instance: Any): Boolean {
    // Ensure we don't release the same instance twice.
    if (instance in this) {
      throw IllegalStateException("Already in the pool!")
    }

    if (size < items.size) {
      items[size++] = instance
      return true
    }

    return false
  }

  override fun acquire(): Any? {
    if (size > 0) {
      val lastItemIdx = size - 1
      val lastItem = items[lastItemIdx]
      items[lastItemIdx] = null
      size--
      return lastItem
    }

    return null
  }
}
