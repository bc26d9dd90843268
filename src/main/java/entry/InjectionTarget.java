/*
 * Its public fields stay null until injection assigns the presenter and the platform service.
 */
package entry;

import platform.PlatformService;

import presenter.Presenter;

/**
 * Filled by AppComponent.inject().
 */
public class InjectionTarget {
    public Presenter presenter;

    public PlatformService platformService;
}
