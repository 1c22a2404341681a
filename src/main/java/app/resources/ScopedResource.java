/*
 * Adds nothing to Resource; NoOpResource is its implementation here.
 */
package app.resources;

import resource.Resource;

public interface ScopedResource extends Resource {
}
