package com.pritalia.injection.module;

/**
 * Module of ActivityComponent: it provides nothing of its own, every binding comes from ApplicationComponent.
 */
@dagger.Module
public class ActivityModule {
}
