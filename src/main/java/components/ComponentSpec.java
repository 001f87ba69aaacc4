package components;

/**
 * Describes one component by the factory that builds it.
 */
public final class ComponentSpec {

    public final InstanceFactory factory;

    public ComponentSpec(InstanceFactory factory) {
        this.factory = factory;
    }
}
