/*
 * Binds a request spec to a converter for its output type.
 */
package unnamed;

public interface RequestBinder {
  <I,O> BoundRequest<I> bindRequest(RequestSpec<I,O> requestSpec, ResponseConverter<O> responseConverter);
}
