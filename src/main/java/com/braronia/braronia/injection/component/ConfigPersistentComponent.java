/*
 * Dagger component scoped by ConfigPersistent that reads bindings from ApplicationComponent and
 * creates an ActivityComponent from each ActivityModule passed in.
 */
package com.braronia.braronia.injection.component;

import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.injection.module.ActivityModule;

import dagger.Component;

@ConfigPersistent
@Component(dependencies = ApplicationComponent.class)
public interface ConfigPersistentComponent {

    ActivityComponent activityComponent(ActivityModule activityModule);
}
