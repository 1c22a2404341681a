/*
 * A shared ScopedResource whose close does nothing; toString gives "ScopedResource".
 */
package app.resources;

final class NoOpResource implements ScopedResource {
    static final ScopedResource INSTANCE = new NoOpResource();

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return ScopedResource.class.getSimpleName();
    }
}
