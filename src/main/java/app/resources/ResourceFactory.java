/*
 * Hands out the no-op ScopedResource; every call returns one shared instance.
 */
package app.resources;

public abstract class ResourceFactory {
    public static ScopedResource obtainNoOp() {
        return NoOpResource.INSTANCE;
    }
}
