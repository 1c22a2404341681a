/*
 * Builds the app's object graph by hand. Each app-wide object is a lazy property created on first
 * use through the modules, so the network client, the repositories and the vehicle-control chain
 * are each made once and shared. Hilt's managers reach the graph through the entry-point
 * interfaces: retainedComponentBuilder yields a RetainedComponent, which builds an ActivityScope
 * per activity, which builds a FragmentScope per fragment. View models come from the viewModels
 * table: ActivityScope offers its keys to Hilt's factory, and ViewModelScope turns each entry into
 * a provider bound to the view model's SavedStateHandle. The two inject methods fill the services
 * and the application.
 */
package app.di

import android.app.Activity
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import androidx.room.migration.Migration
import app.auth2.AuthRepositoryImpl
import app.auth2.JobRepositoryImpl
import app.auth2.ReportingRepositoryImpl
import app.auth2.TaskingRepositoryImpl
import app.auth2.TelemetryRepositoryImpl
import app.bluetooth.BluetoothHelper
import app.di.modules.BleConnectionModule
import app.di.modules.ControlModule
import app.di.modules.InversModule
import app.di.modules.InversServiceModule
import app.inverse.VehicleServiceBridge
import app.vehicle.VehicleControllerRepository
import app.vehiclecontrol.VehicleControlRepository
import base.BaseLifecycleService
import base.ServiceInjector
import ble.crypto.Base64Decoder
import ble.crypto.CommandSigner
import ble.crypto.TokenChunker
import controller.DefaultBleConfiguration
import app.date.DateFormatter
import app.camera.CameraCapture
import app.evnevo.DialogComponent
import app.vehicle.report.CameraReportViewModel
import media.ImageSaver
import report.UploadReportingMediaUseCase
import report.UploadTaskingMediaUseCase
import app.evnevo.PreJobInspectionFragment
import app.evnevo.PreJobInspectionFragment_GeneratedInjector
import app.evnevo.ReportingFragment
import app.evnevo.PreJobViewModel
import app.evnevo.VehicleReportViewModel
import app.inappupdate.AppUpdateController
import app.inappupdate.InAppUpdateManager
import app.inappupdate.InAppUpdateRepositoryImpl
import app.inappupdate.UpdateShownDateStore
import app.remote.TaskingRemoteDataSource
import app.reporting.ReportingLocalDataSource
import app.jobdetail.InjectionHelper
import app.jobdetail.JobDetailFragment
import app.jobdetail.JobDetailViewModel
import app.jobdetail.VehicleInjector
import app.reporting.SecureTokenStore
import app.reporting.db.ReportingMigrations
import app.repository.ReportingRepository
import app.support.ApiCaller
import app.support.AppHelper
import app.support.NetworkHelper
import auth.AuthRepository
import base.OMSApplicationInjector
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import config.AppConfig
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import datastore.SecurePreferenceDataStore
import domain.VehicleReportRepository
import firebase.LocalTokenSource
import initial.InitialActivityBinder
import initial.InitialActivityInjector
import initial.InitialViewModel
import javax.inject.Provider
import job.JobListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.DatadogLoggerProvider
import login.AuthViewModel
import login.OtpCallback
import login.OtpFragment
import maininjection.MainActivityInjector
import melnotix.MelnoTixViewModel
import pa.RemoteJobDataSource
import sg.bravetor.vehicle_control.service.CarControlService
import sg.bravetor.vehicle_control.service.InversService
import telemetry.DefaultTelemetryConfigLoader
import sg.bravetor.getgo_oms_android.activity.initial.InitialActivity
import sg.bravetor.getgo_oms_android.activity.main.MainActivity
import sg.bravetor.getgo_oms_android.application.OMSApplication
import sg.bravetor.getgo_oms_android.data.database.FmsDatabase
import task.TaskDetailCallback
import task.TaskDetailFragment
import task.TaskingViewModel
import text.StringProvider
import vehicle.report.VehicleReportStore
import viewmodel.MainViewModel

/**
 * The application component, hand-written in place of Hilt's generated one: the app-wide
 * singletons, created through app/di's modules, and the builder of each activity's components
 * that Hilt's managers ask for.
 */
class ApplicationComponent(val application: Application) :
    GeneratedComponent,
    OMSApplicationInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    ServiceInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    /**
     * Kotlin's default lazy is synchronized, so even concurrent first reads create a single
     * instance; this holds for every lazy property here.
     */
    val eventBus by lazy { DataModule.INSTANCE.provideRemoteStore() }
    // DataModule is spelled with the renamed coroutine names (kotlinx.coroutines at run time)
    val coroutineScope by lazy { DataModule.INSTANCE.provideScope() as CoroutineScope }
    /**
     * Each helper is one instance. Both go to the activities and JobDetailFragment, and appHelper
     * also goes to apiCaller and CameraReportViewModel.
     */
    val appHelper by lazy { AppHelper(application) }
    val networkHelper by lazy { NetworkHelper(application) }
    /**
     * Shared by authRepository, sessionRepository and the update step's shown-date store, so all
     * three work on the same store.
     */
    internal val tokenStore by lazy { SecureTokenStore(SecurePreferenceDataStore(application)) }
    /**
     * Only InitialViewModel uses this one; the session's repository is sessionRepository below,
     * over the same tokenStore.
     */
    val authRepository by lazy { AuthRepository(tokenStore) }
    private val stringProvider by lazy { StringProvider(application) }
    /**
     * Shared by every remote data source below and by the session repository.
     */
    private val apiCaller by lazy { ApiCaller(stringProvider, appHelper) }
    // The interceptor and the authenticator read the session's repository when their collectors
    // start: on a scope that dispatches to another thread, so after the repository, built through this
    // client, exists, and without waiting for the main thread (MainActivity builds the client as it
    // starts, so the stored tokens are read before the main screen's first request).
    val retrofit by lazy {
        // Adding Dispatchers.IO replaces only the dispatcher of the app scope's context. Work
        // launched here therefore keeps that scope's job and is cancelled with it.
        val networkScope = CoroutineScope(coroutineScope.coroutineContext + Dispatchers.IO)
        // The client gets sessionRepository as a lambda rather than a value. Reading it here would
        // run sessionRepository's lazy block, which reads retrofit and would re-enter this
        // initializer.
        NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient({ sessionRepository }, networkScope, eventBus))
    }
    val sessionRepository: repository.AuthRepository by lazy {
        // Reads retrofit, which must not read this property while retrofit itself is being built;
        // the lambda above keeps that order.
        val authApi = NetworkModule.provideAuthApi(retrofit)
        AuthRepositoryImpl(tokenStore, app.reporting.AuthRepository(authApi, apiCaller), LocalTokenSource())
    }
    private val appConfig by lazy { AppConfig(application) }
    // The app has no Datadog credentials: the tracker gets empty ones, which the stand-in takes.
    private val datadogLoggerProvider by lazy {
        // Reads the installed version name of this app's own package, with no flags, to hand it to
        // the tracker.
        val versionName = application.packageManager.getPackageInfo(application.packageName, 0).versionName
        DatadogLoggerProvider(DatadogTracker(application.applicationContext, "", "", versionName))
    }

    /**
     * JobListViewModel, PreJobViewModel and JobDetailViewModel share this one instance, which
     * calls the job API on the shared client.
     */
    private val jobRepository by lazy { JobRepositoryImpl(RemoteJobDataSource(NetworkModule.provideJobApi(retrofit), apiCaller)) }
    /**
     * Wraps the reporting package's telemetry repository over the telematics API; only
     * JobDetailViewModel uses it.
     */
    private val telemetryRepository by lazy {
        TelemetryRepositoryImpl(app.reporting.TelemetryRepositoryImpl(NetworkModule.provideTelematicsApi(retrofit), apiCaller))
    }

    /**
     * One Room database. The reporting and tasking repositories share it, so both keep their local
     * data in the same store.
     */
    private val reportingLocalDataSource by lazy {
        // The cast through Any is checked only at run time: if the object is not a Room Migration,
        // this line throws ClassCastException. The migration lets a version-1 database be upgraded
        // to 2 when it opens.
        val database = Room.databaseBuilder(application, FmsDatabase::class.java, "fms_database")
            .addMigrations(ReportingMigrations.getMigration1To2() as Any as Migration).build()
        ReportingLocalDataSource(database.reportingDao)
    }
    /** One report at a time: the screens of a report share its type, damage flags and caption. */
    val reportingRepository: ReportingRepository by lazy {
        // The remote side runs its calls on the IO dispatcher against the pre-inspection API; the
        // local side is the shared data source above.
        val remote = app.reporting.ReportingRepositoryImpl(application, Dispatchers.IO, NetworkModule.providePreInspectionApi(retrofit), apiCaller)
        ReportingRepositoryImpl(remote, reportingLocalDataSource)
    }
    /** The vehicle report that the report screens share. */
    val vehicleReportRepository: VehicleReportRepository by lazy { VehicleReportStore(reportingRepository) }
    val taskingRepository by lazy {
        // Built the same way as the reporting remote: the IO dispatcher, the task API on the
        // shared client and the shared apiCaller.
        val remote = TaskingRemoteDataSource(application, Dispatchers.IO, NetworkModule.provideTaskApi(retrofit), apiCaller)
        TaskingRepositoryImpl(remote, reportingLocalDataSource)
    }

    // Vehicle control over Bluetooth LE: the SyleNo and Invers strategies that CarControlService
    // drives, the GATT client that InversService holds, and the chain the job detail calls.
    private val telemetryConfigLoader by lazy { DefaultTelemetryConfigLoader(application) }
    /**
     * Only InversService receives this controller, through inject. Its GATT and scan handlers are
     * built for it on the app scope, and telemetryConfigLoader is the one instance it shares with
     * carController.
     */
    private val bleController by lazy {
        ControlModule.INSTANCE.createBleController(application, coroutineScope,
            InversModule.INSTANCE.provideInversGattHandler(coroutineScope, telemetryConfigLoader),
            InversModule.INSTANCE.provideInversScanHandler(coroutineScope), DefaultBleConfiguration(),
            DataModule.INSTANCE.provideLocalStore(), telemetryConfigLoader)
    }
    /**
     * Only CarControlService receives this, through inject; two strategies are combined into the
     * one controller that service holds.
     */
    private val carController by lazy {
        val inversRepository = InversServiceModule.INSTANCE.provideInversService(
            InversModule.INSTANCE.provideInversServiceConnection(application, coroutineScope))
        // The first strategy is the plain controller. The second works through inversRepository
        // with a TokenChunker and a CommandSigner, each given its own Base64Decoder.
        ControlModule.INSTANCE.combineControlStrategies(
            InversModule.INSTANCE.provideInversController(application, coroutineScope, telemetryConfigLoader),
            InversModule.INSTANCE.provideInversCommandController(inversRepository, TokenChunker(Base64Decoder()),
                telemetryConfigLoader, CommandSigner(Base64Decoder())))
    }
    /**
     * The job detail's path to the car: the repository sits on a bridge over a BLE connection made
     * on the app scope. Only JobDetailViewModel uses it.
     */
    val vehicleControlRepository: VehicleControlRepository by lazy {
        VehicleControllerRepository(VehicleServiceBridge(BleConnectionModule.INSTANCE.provideBleConnection(application, coroutineScope), application))
    }
    /**
     * The adapter is read afresh on each call, so one shared instance keeps up with Bluetooth
     * being turned on or off.
     */
    val bluetoothHelper by lazy { BluetoothHelper(application) }

    /** The view models this graph creates, by class; each gets its SavedStateHandle. */
    private val viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = mapOf(
        InitialViewModel::class.java to { _ -> InitialViewModel(authRepository, eventBus) },
        MainViewModel::class.java to { _ -> MainViewModel(eventBus, sessionRepository) },
        JobListViewModel::class.java to { _ -> JobListViewModel(jobRepository, sessionRepository, stringProvider) },
        AuthViewModel::class.java to { _ -> AuthViewModel(login.AuthRepository(application), sessionRepository) },
        TaskingViewModel::class.java to { handle -> TaskingViewModel(handle, taskingRepository, reportingRepository) },
        PreJobViewModel::class.java to { handle ->
            PreJobViewModel(stringProvider, vehicleReportRepository, jobRepository, reportingRepository, handle)
        },
        VehicleReportViewModel::class.java to { handle -> VehicleReportViewModel(handle, vehicleReportRepository, reportingRepository) },
        CameraReportViewModel::class.java to { handle ->
            val imageSaver = ImageSaver(application, Dispatchers.IO, DataModule.INSTANCE.provideLocalStore())
            // One ImageSaver serves both upload use cases. Like CameraCapture, it is new for each
            // view model created, while the repositories are shared with other view models.
            CameraReportViewModel(
                CameraCapture(application, Dispatchers.IO), appHelper,
                UploadReportingMediaUseCase(application, imageSaver, reportingRepository, vehicleReportRepository),
                UploadTaskingMediaUseCase(application, imageSaver, taskingRepository), vehicleReportRepository, handle,
            )
        },
        MelnoTixViewModel::class.java to { handle -> MelnoTixViewModel(stringProvider, vehicleReportRepository, reportingRepository, handle) },
        JobDetailViewModel::class.java to { handle ->
            JobDetailViewModel(vehicleControlRepository, jobRepository, telemetryRepository, stringProvider, bluetoothHelper, handle)
        },
    )

    /**
     * Fills the one field each known service needs; any other BaseLifecycleService falls through
     * the when and receives nothing.
     */
    override fun inject(service: BaseLifecycleService) {
        when (service) {
            is CarControlService -> service.carController = carController
            is InversService -> service.inversBleHandler = bleController
        }
    }

    /**
     * The scope handed over is the same instance that the graph's own objects run on.
     */
    override fun injectInto(application: OMSApplication) {
        application.appConfig = appConfig
        application.datadogLoggerProvider = datadogLoggerProvider
        application.coroutineScope = coroutineScope
    }

    /** No binding of the flag, as in Hilt's generated component (Hilt fragments then use the fix's default). */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each call returns a new builder. The saved-state holder is ignored, and every build makes a
     * new RetainedComponent with its own lifecycle.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

        override fun build(): ActivityRetainedComponent = RetainedComponent()
    }

    /** Lives as long as an activity across configuration changes. */
    inner class RetainedComponent :
        ActivityRetainedComponent,
        GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * Owned by this component, so each retained activity gets its own lifecycle.
         */
        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

        /**
         * activity() must be called before build: build reads the lateinit field, which throws
         * UninitializedPropertyAccessException if it is unset.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
            private lateinit var activity: Activity

            override fun activity(activity: Activity) = apply { this.activity = activity }

            // Each build makes a new ActivityScope, so updateStep and playUpdates exist once per
            // activity instance.
            override fun build(): ActivityComponent = ActivityScope(activity)
        }
    }

    /** One activity's component: its update step, its injectors and its view-model factory. */
    inner class ActivityScope(private val activity: Activity) :
        ActivityComponent,
        GeneratedComponent,
        InitialActivityInjector,
        MainActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {

        /** The Play store cannot be reached here: Play's own fake manager, which answers "no update" until told otherwise. */
        internal val playUpdates by lazy { FakeAppUpdateManager(activity) }

        // Created while the activity is injected (before it starts): it registers for an activity result.
        internal val updateStep by lazy {
            // The controller asks playUpdates, the shown-date store keeps its dates in tokenStore,
            // and the manager runs on the app scope with eventBus.
            InAppUpdateManager(
                activity,
                InAppUpdateRepositoryImpl(
                    AppUpdateController(activity, playUpdates),
                    UpdateShownDateStore(tokenStore),
                    DateFormatter.INSTANCE,
                ),
                coroutineScope,
                eventBus,
            )
        }

        /**
         * Reading updateStep here is where its lazy block first runs for that activity.
         */
        override fun injectInto(activity: InitialActivity) {
            InitialActivityBinder.bindPresenter(activity, updateStep)
            InitialActivityBinder.bindRouter(activity, networkHelper)
            InitialActivityBinder.bindHandler(activity, appHelper)
        }

        /**
         * MainActivity gets the same app-wide helpers; its featureHelper is the event bus itself.
         */
        override fun injectInto(activity: MainActivity) {
            activity.appUpdateManager = updateStep
            activity.appHelper = appHelper
            activity.networkHelper = networkHelper
            activity.featureHelper = eventBus
            // The value is discarded; the read only forces the lazy client into existence during
            // injection, before any screen makes a request.
            retrofit
        }

        /**
         * A new factory is built on each call. Every class in viewModels maps to true, which marks
         * it as served by this graph, and ViewModelScopeBuilder makes the component that creates
         * it.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                viewModels.mapValues { true },
                ViewModelScopeBuilder(),
            )

        /**
         * The fragment is ignored, and every build returns a new FragmentScope that holds no state
         * of its own.
         */
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
            override fun fragment(fragment: androidx.fragment.app.Fragment) = this

            override fun build(): FragmentComponent = FragmentScope()
        }

        /** A fragment's component: its injectors and view models through the same factory. */
        inner class FragmentScope :
            FragmentComponent,
            GeneratedComponent,
            OtpCallback,
            DialogComponent,
            TaskDetailCallback,
            PreJobInspectionFragment_GeneratedInjector,
            VehicleInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * Delegates to the enclosing activity, so a fragment can create exactly the view
             * models an activity can.
             */
            override fun getHiltInternalFactoryFactory() = this@ActivityScope.getHiltInternalFactoryFactory()

            /** OtpFragment injects nothing. */
            override fun onOtpAccepted(fragment: OtpFragment) = Unit

            /** ReportingFragment injects nothing: its view models come through the factory. */
            override fun inject(fragment: ReportingFragment) = Unit

            /** TaskDetailFragment injects nothing: its view model comes through the factory. */
            override fun onTaskFragment(fragment: TaskDetailFragment) = Unit

            /** PreJobInspectionFragment injects nothing: its view model comes through the factory. */
            override fun injectPreJobInspectionFragment(fragment: PreJobInspectionFragment) = Unit

            /**
             * JobDetailFragment is the only fragment that receives objects: appHelper and
             * networkHelper, passed through InjectionHelper.
             */
            override fun inject(jobDetailFragment: JobDetailFragment) {
                InjectionHelper.setComponentCallbacks(jobDetailFragment, appHelper)
                InjectionHelper.setFactory(jobDetailFragment, networkHelper)
            }
        }
    }

    /** Builds the component of one view model, which creates it with its SavedStateHandle. */
    private inner class ViewModelScopeBuilder : ViewModelComponentBuilder {
        /**
         * Set by savedStateHandle; build reads it, so calling build first throws because the field
         * is lateinit.
         */
        private lateinit var handle: SavedStateHandle

        override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }

        /**
         * The view-model lifecycle is not kept; the builder is returned unchanged.
         */
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

        override fun build(): ViewModelComponent = ViewModelScope(handle)
    }

    /**
     * Holds one view model's handle; each provider it hands out creates a new view model with that
     * handle.
     */
    private inner class ViewModelScope(private val handle: SavedStateHandle) :
        ViewModelComponent,
        GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        /**
         * Each entry becomes a provider that calls its creator on every get. For example, asking
         * for TaskingViewModel builds one from this handle and the shared tasking and reporting
         * repositories.
         */
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            viewModels.mapValues { (_, create) -> Provider { create(handle) } }

        /**
         * No view model here takes assisted arguments, so the assisted map is empty.
         */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}
