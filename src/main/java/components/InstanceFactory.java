package components;

/**
 * Builds one component, taking what it needs from the container.
 */
public interface InstanceFactory {

    Object createComponent(DependencyContainer container);
}
