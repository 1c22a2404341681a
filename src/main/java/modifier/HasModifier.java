/*
 * Lets a type hand out its Modifier through one getter.
 */
package modifier;

import core.Modifier;

public interface HasModifier {
    Modifier getModifier();
}
