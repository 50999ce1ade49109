package unnamed;

/** Marks a destination of the app's navigation: an object or class whose serializer names its route. */
public interface Route {
}
