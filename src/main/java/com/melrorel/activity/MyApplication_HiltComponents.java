/*
 * Declares the Dagger component tree that Hilt uses to inject this app, from the application-wide
 * SingletonC down to per-service, per-activity, per-fragment, per-view and per-ViewModel
 * subcomponents. Each parent is linked to its children by the small builder modules at the end of
 * the file: a module names one subcomponent in its subcomponents attribute and binds that
 * subcomponent's Builder to Hilt's generic builder type, and the parent installs it. SingletonC
 * installs the retained and service builder modules, ActivityRetainedC installs the activity and
 * ViewModel ones, ActivityC installs the fragment and view ones, and FragmentC installs the
 * view-with-fragment one. Each injector interface a component implements lets the matching
 * activity or fragment be injected from that level.
 */
package com.melrorel.activity;

import com.melrorel.di.AppModule;
import com.melrorel.di.NetworkModule;
import com.melrorel.di.coroutineScope.CoroutinesDispatchersModule;
import com.melrorel.di.coroutineScope.HiltWrapper_CoroutinesScopesModule;
import com.melrorel.fragment.BaseFragment_GeneratedInjector;
import com.melrorel.fragment.PermissionFragment_GeneratedInjector;
import com.melrorel.fragment.dream.personalize.PersonalizeFragment_GeneratedInjector;
import com.melrorel.fragment.dream.personalize.PersonalizeViewModel_HiltModules;
import com.melrorel.fragment.events.UpcomingCalendarEventsFragment_GeneratedInjector;
import com.melrorel.fragment.events.UpcomingCalendarEventsViewModel_HiltModules;
import com.melrorel.fragment.offline.OfflineSettingsFragment_GeneratedInjector;
import com.melrorel.presentation.ui.article.ArticleDetailFragment_GeneratedInjector;
import com.melrorel.presentation.ui.article.ArticleDetailViewModel_HiltModules;
import com.melrorel.presentation.ui.dreamList.DreamListFragment_GeneratedInjector;
import com.melrorel.presentation.ui.dreamList.DreamListViewModel_HiltModules;
import com.melrorel.presentation.ui.masterApp.MasterAppCategoryListFragment_GeneratedInjector;
import com.melrorel.presentation.ui.masterApp.MasterAppFragment_GeneratedInjector;
import com.melrorel.presentation.ui.masterApp.MasterAppViewModel_HiltModules;
import com.melrorel.presentation.ui.newsArticle.NewsArticleFragment_GeneratedInjector;
import com.melrorel.presentation.ui.newsArticle.NewsArticleViewModel_HiltModules;
import com.melrorel.presentation.ui.trailList.TrailsListFragment_GeneratedInjector;
import com.melrorel.presentation.ui.trailList.TrailsListViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a holder for the nested components and modules. An activity or fragment is
 * injectable only if its _GeneratedInjector interface appears in the implements list of ActivityC
 * or FragmentC, so adding a screen means extending those lists.
 */
public final class MyApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; only its nested types are
   * used.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CoroutinesDispatchersModule.class,
          HiltWrapper_CoroutinesScopesModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * A component whose lifetime is the life of the service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component that survives activity configuration changes.
   */
  @Subcomponent(
      modules = {
          ArticleDetailViewModel_HiltModules.KeyModule.class,
          DreamListViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MasterAppViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NewsArticleViewModel_HiltModules.KeyModule.class,
          PersonalizeViewModel_HiltModules.KeyModule.class,
          TrailsListViewModel_HiltModules.KeyModule.class,
          UpcomingCalendarEventsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * A component that survives activity configuration changes.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A component whose lifetime is a activity.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a fragment.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      PermissionFragment_GeneratedInjector,
      PersonalizeFragment_GeneratedInjector,
      UpcomingCalendarEventsFragment_GeneratedInjector,
      OfflineSettingsFragment_GeneratedInjector,
      ArticleDetailFragment_GeneratedInjector,
      DreamListFragment_GeneratedInjector,
      MasterAppCategoryListFragment_GeneratedInjector,
      MasterAppFragment_GeneratedInjector,
      NewsArticleFragment_GeneratedInjector,
      TrailsListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A component whose lifetime is a fragment.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a fragment's view.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * A component whose lifetime is a fragment's view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * A component whose lifetime is a view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a ViewModel.
   */
  @Subcomponent(
      modules = {
          ArticleDetailViewModel_HiltModules.BindsModule.class,
          DreamListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MasterAppViewModel_HiltModules.BindsModule.class,
          NewsArticleViewModel_HiltModules.BindsModule.class,
          PersonalizeViewModel_HiltModules.BindsModule.class,
          TrailsListViewModel_HiltModules.BindsModule.class,
          UpcomingCalendarEventsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * A component whose lifetime is a ViewModel.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, so ServiceC is a direct child of the root and never of an activity
   * component. ServiceC lists no modules of its own, so a service can inject only what SingletonC
   * and its parents' modules provide, such as the network and coroutine bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under the general ServiceComponentBuilder type.
     * ServiceComponentManager reaches it through the ServiceComponentBuilderEntryPoint that
     * SingletonC implements, so without this binding that entry point would have nothing to return
     * and Dagger would reject the graph.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a child of the root. That child is the level
   * that outlives configuration changes, and activity and ViewModel components hang beneath it.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC implements the ActivityRetainedComponentBuilderEntryPoint that hands out this
     * builder. This lets Hilt build one retained component for an activity and keep it across
     * recreation of that activity.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC implements the ActivityComponentBuilderEntryPoint that returns this
     * builder. ActivityComponentManager uses it to build a fresh ActivityC each time an activity
     * instance is created.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC, not its child,
   * and view models cannot inject activity- or fragment-level bindings. Each view model's
   * KeyModule is listed in ActivityRetainedC while its BindsModule is listed in ViewModelC, and
   * every view model shown appears in both lists.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets HiltViewModelFactory obtain a ViewModelC builder. That factory is reached through
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint on ActivityC, which sees this
     * binding because ActivityC is a descendant of ActivityRetainedC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a ViewC is a child of the activity component and can use activity
   * bindings. It is not under a fragment, so fragment bindings are out of its reach.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ActivityC implements ViewComponentBuilderEntryPoint, which returns this builder.
     * ViewComponentManager uses it when a view is attached to an activity rather than to a
     * fragment.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is built under the activity that hosts the fragment.
   * It inherits that activity's bindings and the ViewModel factory setup from
   * DefaultViewModelFactories.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * ActivityC implements FragmentComponentBuilderEntryPoint, which FragmentComponentManager uses
     * to fetch this builder. A fragment's component can therefore be built only once the
     * activity's component exists.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, making ViewWithFragmentC the deepest level of the tree. A view inside
   * a fragment can reach fragment, activity and retained bindings through this chain.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC implements ViewWithFragmentComponentBuilderEntryPoint, which returns this builder.
     * ViewComponentManager uses it for views whose context belongs to a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
