/*
 * Declares one method through which an implementer reports a count as an int.
 */
package counting;

public interface Countable {
    int count();

}
