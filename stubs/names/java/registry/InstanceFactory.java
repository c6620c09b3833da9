package registry;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Stand-in for com.google.firebase.components.ComponentFactory: create(ComponentContainer) hands the container on as a DependencyContainer. */
public interface InstanceFactory extends ComponentFactory<Object> {
    Object create(DependencyContainer container);

    @Override
    default Object create(ComponentContainer container) {
        return create(container instanceof DependencyContainer ? (DependencyContainer) container : new DependencyContainer(container));
    }
}
