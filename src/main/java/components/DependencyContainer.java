package components;

/**
 * Hands out the instance registered for a type, such as the Context.
 */
public interface DependencyContainer {

    Object resolve(Class type);
}
