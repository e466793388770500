// Stand-in for the mini-app runtime's factory of the RegisteredService: like the tree's other
// ServiceLocator factories, every create call returns the same instance.
package app.bridge;

public class RegisteredServiceFactory implements ServiceLocator.Factory {
    public RegisteredService service = new RegisteredService() {
    };

    @Override
    public RegisteredService create() {
        return service;
    }
}
