/*
 * Wires the SDK's object graph with Dagger: initialize turns the four modules into providers, and
 * inject later gives a target its Presenter and PlatformService. Providers wrapped in DoubleCheck
 * hand out one lazily created instance for the component's life, while bare factories are called
 * again on each get(). Remote data for each API passes from Retrofit through a service factory, a
 * remote source and a repository impl to a module binding. Two DelegateFactory placeholders close
 * dependency cycles, and their delegates must be set inside initialize before anything calls get()
 * on them.
 */
package component;

import android.content.Context;

import api.TargetingCheckApi;

import app.screeb.sdk.repository.database.ScreebDatabase;
import app.screeb.sdk.repository.model.JsonLiveResponseMessage;
import app.screeb.sdk.repository.model.JsonSendLive;

import appconfig.AppConfigRepository;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import command.ConfigCommand;
import command.ConfigCommandFactory;
import command.DisplayCommand;
import command.DisplayCommandFactory;
import command.ManagerCommand;
import command.ManagerCommandFactory;

import core.ApiClientFactory;
import core.FormatSourceFactory;
import core.ScheduledExecutorFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import dao.AnswerDao;
import dao.ResponseDao;

import device.DeviceInfo;

import di.RepositoryModule;

import domain.DeviceConfigurationRepository;
import domain.Repository;

import display.DisplayManager;
import display.DisplayManagerFactory;

import entry.InjectionTarget;

import flow.FlowController;
import flow.FlowControllerFactory;
import flow.ManagerBridge;
import flow.ManagerBridgeFactory;
import flow.MessageHandler;
import flow.MessageHandlerFactory;

import format.ColorFormatterFactory;
import format.DateFormatter;
import format.DateFormatterFactory;
import format.LocaleFormatter;
import format.LocaleFormatterFactory;
import format.NumberFormatter;
import format.NumberFormatterFactory;
import format.SizeFormatterFactory;
import format.TextFormatterFactory;

import injection.Clock;
import injection.ClockFactory;
import injection.IdGeneratorFactory;
import injection.Session;
import injection.SessionFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import live.LiveConnectionFactory;

import logging.Logger;
import logging.LoggerFactory;

import manager.SdkManager;
import manager.SdkManagerFactory;

import messaging.MessageListener;
import messaging.MessageResolver;

import platform.PlatformService;

import presenter.Presenter;
import presenter.PresenterFactory;

import remote.AttributeRemoteSourceFactory;
import remote.ConfigRemoteSourceFactory;
import remote.EventRemoteSourceFactory;
import remote.IdentityRemoteSourceFactory;
import remote.InitRemoteSourceFactory;
import remote.MessageRemoteSourceFactory;
import remote.ResponseRemoteSourceFactory;

import repository.AttributeRepositoryImplFactory;
import repository.ConfigRepositoryImplFactory;
import repository.EventServiceImplFactory;
import repository.FlagStoreImplFactory;
import repository.FormatServiceImplFactory;
import repository.IdentityRepositoryImplFactory;
import repository.InitRepositoryImplFactory;
import repository.LiveMessageListenerImplFactory;
import repository.MessageResolverImplFactory;
import repository.ReplyRepositoryImplFactory;
import repository.SessionStoreImplFactory;

import retrofit2.Retrofit;

import scheduling.TaskScheduler;
import scheduling.TaskSchedulerFactory;

import service.ApiClient;

import session.SessionManager;
import session.SessionManagerFactory;

import state.StateHolderFactory;

import storage.FlagStore;
import storage.InitRepository;
import storage.SessionStore;

import survey.SurveyChecker;
import survey.SurveyCheckerFactory;
import survey.SurveyLoader;
import survey.SurveyLoaderFactory;
import survey.SurveyTrigger;
import survey.SurveyTriggerFactory;

import targeting.TargetingStore;

import timing.TimerFactory;

import tracking.Tracker;
import tracking.TrackerFactory;
import tracking.TrackingEventRepository;

import visitor.IdentityRepository;
import visitor.VisitorPropertyRepository;

import websocket.LiveWebSocket;

public final class AppComponent implements ScreebComponent {
    /**
     * Each field is filled once by initialize. Factories capture the provider object they are
     * handed at construction, so reassigning a field later would leave earlier consumers holding
     * the old provider.
     */
    public Provider<TargetingStore> stateHolderProvider;
    public Provider<SessionStore> sessionStoreProvider;
    public Provider<ApiClient> apiClientProvider;
    public Provider<Moshi> moshiProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<Logger> loggerProvider;
    public Provider<InitRepository> initRepositoryProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<Context> contextProvider;
    public Provider<AppConfigRepository> configRepositoryProvider;
    public Provider<FlagStore> flagStoreProvider;
    public Provider<IdentityRepository> identityRepositoryProvider;
    public Provider<VisitorPropertyRepository> attributeRepositoryProvider;
    public Provider<Tracker> trackerProvider;
    public Provider<SessionManager> sessionManagerProvider;
    public Provider<MessageResolver> messageResolverProvider;
    public Provider<LiveWebSocket> liveConnectionProvider;
    public Provider<JsonAdapter<JsonLiveResponseMessage>> liveResponseAdapterProvider;
    public Provider<JsonAdapter<JsonSendLive>> sendLiveAdapterProvider;
    public Provider<MessageListener> messageListenerProvider;
    public Provider<PlatformService> platformServiceProvider;
    public Provider<ScheduledExecutorService> scheduledExecutorProvider;
    public Provider<SdkManager> sdkManagerProvider;
    public Provider<ManagerCommand> managerCommandProvider;
    public Provider<SurveyTrigger> surveyTriggerProvider;
    public Provider<TaskScheduler> taskSchedulerProvider;
    public Provider<DisplayManager> displayManagerProvider;
    public Provider<Clock> clockProvider;
    public Provider<Session> sessionProvider;
    public Provider<FlowController> flowControllerProvider;
    public Provider<ManagerBridge> managerBridgeProvider;
    public Provider<LocaleFormatter> localeFormatterProvider;
    public Provider<DeviceConfigurationRepository> formatServiceProvider;
    public Provider<DateFormatter> dateFormatterProvider;
    public Provider<NumberFormatter> numberFormatterProvider;
    public Provider<DisplayCommand> displayCommandProvider;
    public Provider<TrackingEventRepository> eventServiceProvider;
    public Provider<ConfigCommand> configCommandProvider;
    public Provider<TargetingCheckApi> responseRemoteSourceProvider;
    public Provider<ScreebDatabase> databaseProvider;
    public Provider<ResponseDao> responseDaoProvider;
    public Provider<AnswerDao> answerDaoProvider;
    public Provider<JsonAdapter<HashMap<String, Object>>> hashMapAdapterProvider;
    public Provider<JsonAdapter<Map<String, Object>>> mapAdapterProvider;
    public Provider<Repository> replyRepositoryProvider;
    public Provider<SurveyLoader> surveyLoaderProvider;
    public Provider<SurveyChecker> surveyCheckerProvider;

    /**
     * initialize must finish before inject is used, because inject reads providers that initialize
     * assigns.
     */
    public AppComponent(ScreebModule appModule, ApiModule networkModule, RepositoryModule coreModule, DatabaseModule sdkModule) {
        initialize(appModule, networkModule, coreModule, sdkModule);
    }

    public void inject(InjectionTarget target) {
        // Each call builds a new Presenter and MessageHandler, but the listener and session store
        // come from DoubleCheck providers, so every presenter shares them. The display manager is
        // passed as a provider rather than resolved here, so this call does not itself create one.
        target.presenter = new Presenter(
                new MessageHandler(messageListenerProvider.get(), sessionStoreProvider.get(), displayManagerProvider));
        target.platformService = platformServiceProvider.get();
    }

    public final void initialize(ScreebModule appModule, ApiModule networkModule, RepositoryModule coreModule,
            DatabaseModule sdkModule) {
        // StateHolderFactory's shared stateless INSTANCE becomes a lazily created singleton here.
        stateHolderProvider = DoubleCheck.provider(StateHolderFactory.InstanceHolder.INSTANCE);
        // This is the one session store for the whole graph. It is assigned first because later
        // factories capture the field's current value, and a field still null at that point would
        // make their get() fail.
        sessionStoreProvider = DoubleCheck.provider(
                new CacheRepositoryFactory(appModule, SessionStoreImplFactory.InstanceHolder.INSTANCE));
        apiClientProvider = DoubleCheck.provider(new ApiClientFactory(coreModule));
        // Unscoped: every get() calls MoshiFactory again, and the converter and JSON adapter
        // factories below all pull from it.
        moshiProvider = new MoshiFactory(networkModule);
        RetrofitConverterFactory converterFactory = new RetrofitConverterFactory(networkModule, moshiProvider);
        // Also unscoped; each service factory below calls it when building its API.
        retrofitProvider = new RetrofitFactory(appModule, converterFactory);
        ChannelServiceFactory initApiFactory = new ChannelServiceFactory(appModule, retrofitProvider);
        // The logger reads the module's debug configuration, and every remote source below
        // receives this same provider.
        loggerProvider = new LoggerFactory(new DebugConfigFactory(appModule));
        // This starts a chain repeated per API: a service factory, a remote source with the
        // logger, a repository impl, then a module method that binds the impl to its interface
        // type.
        InitRemoteSourceFactory initRemoteSourceFactory =
                new InitRemoteSourceFactory(initApiFactory, loggerProvider);
        InitRepositoryImplFactory initRepositoryImplFactory = new InitRepositoryImplFactory(initRemoteSourceFactory);
        initRepositoryProvider = new InitRepositoryFactory(appModule, initRepositoryImplFactory);
        deviceInfoProvider = new DeviceInfoFactory(appModule);
        contextProvider = new ContextFactory(appModule);
        AppConfigServiceFactory configApiFactory = new AppConfigServiceFactory(appModule, retrofitProvider);
        ConfigRemoteSourceFactory configRemoteSourceFactory =
                new ConfigRemoteSourceFactory(configApiFactory, loggerProvider);
        ConfigRepositoryImplFactory configRepositoryImplFactory =
                new ConfigRepositoryImplFactory(contextProvider, configRemoteSourceFactory, sessionStoreProvider);
        configRepositoryProvider = new AppConfigRepositoryFactory(appModule, configRepositoryImplFactory);
        SharedPreferencesFactory flagPreferencesFactory = new SharedPreferencesFactory(appModule, contextProvider);
        FlagStoreImplFactory flagStoreImplFactory = new FlagStoreImplFactory(flagPreferencesFactory);
        // Flags are backed by the module's SharedPreferences and held as one shared store.
        flagStoreProvider = DoubleCheck.provider(new DataStoreRepositoryFactory(appModule, flagStoreImplFactory));
        IdentityServiceFactory identityApiFactory = new IdentityServiceFactory(appModule, retrofitProvider);
        IdentityRemoteSourceFactory identityRemoteSourceFactory =
                new IdentityRemoteSourceFactory(identityApiFactory, loggerProvider);
        IdentityRepositoryImplFactory identityRepositoryImplFactory =
                new IdentityRepositoryImplFactory(identityRemoteSourceFactory);
        identityRepositoryProvider = new IdentityRepositoryFactory(appModule, identityRepositoryImplFactory);
        VisitorPropertyServiceFactory attributeApiFactory = new VisitorPropertyServiceFactory(appModule, retrofitProvider);
        AttributeRemoteSourceFactory attributeRemoteSourceFactory =
                new AttributeRemoteSourceFactory(attributeApiFactory, loggerProvider);
        AttributeRepositoryImplFactory attributeRepositoryImplFactory =
                new AttributeRepositoryImplFactory(attributeRemoteSourceFactory);
        attributeRepositoryProvider = new VisitorPropertyRepositoryFactory(appModule, attributeRepositoryImplFactory);
        // Unscoped, so each get() builds a tracker through TrackerFactory again from the identity,
        // attribute and session store providers.
        trackerProvider = new TrackerFactory(identityRepositoryProvider, sessionStoreProvider,
                attributeRepositoryProvider);
        // The session manager captures seven providers, so every one of them must already be
        // assigned at this point.
        sessionManagerProvider = new SessionManagerFactory(sessionStoreProvider, apiClientProvider,
                initRepositoryProvider, deviceInfoProvider, configRepositoryProvider, flagStoreProvider,
                trackerProvider);
        ResponseSessionServiceFactory messageApiFactory = new ResponseSessionServiceFactory(appModule, retrofitProvider);
        MessageRemoteSourceFactory messageRemoteSourceFactory =
                new MessageRemoteSourceFactory(messageApiFactory, loggerProvider);
        // The message resolver impl is the only repository impl here that also takes the Moshi
        // provider, alongside the session store and the logger.
        MessageResolverImplFactory messageResolverImplFactory = new MessageResolverImplFactory(
                messageRemoteSourceFactory, sessionStoreProvider, loggerProvider, moshiProvider);
        messageResolverProvider = new SessionRepositoryFactory(appModule, messageResolverImplFactory);
        OkHttpClientFactory okHttpClientFactory = new OkHttpClientFactory(appModule);
        // One shared live connection, built from an HTTP client that OkHttpClientFactory creates
        // with a 7-second read timeout.
        liveConnectionProvider = DoubleCheck.provider(new LiveConnectionFactory(okHttpClientFactory, moshiProvider));
        liveResponseAdapterProvider = new LiveResponseAdapterFactory(networkModule, moshiProvider);
        sendLiveAdapterProvider = new SendLiveAdapterFactory(networkModule, moshiProvider);
        // Each get() on this factory returns a new IdGenerator, so the live listener and the
        // session each end up with a generator of their own.
        IdGeneratorFactory idGeneratorFactory = IdGeneratorFactory.InstanceHolder.INSTANCE;
        // Left as a raw Provider; it is only passed on to LiveSurveyRepositoryFactory, which adapts it
        // to the listener type.
        Provider liveMessageListenerProvider = DoubleCheck.provider(new LiveMessageListenerImplFactory(
                liveConnectionProvider, liveResponseAdapterProvider, sendLiveAdapterProvider, sessionStoreProvider,
                idGeneratorFactory));
        // A DoubleCheck wraps another DoubleCheck here, so both the listener impl and the adapted
        // MessageListener are created only once.
        messageListenerProvider = DoubleCheck.provider(new LiveSurveyRepositoryFactory(appModule, liveMessageListenerProvider));
        platformServiceProvider = DoubleCheck.provider(new PlatformServiceFactory(appModule));
        scheduledExecutorProvider = new ScheduledExecutorFactory(coreModule);
        // The SDK manager and the display manager are wired later because their dependencies refer back to them.
        sdkManagerProvider = (Provider) new DelegateFactory();
        managerCommandProvider = new ManagerCommandFactory(sdkManagerProvider);
        surveyTriggerProvider = new SurveyTriggerFactory(sdkManagerProvider);
        // The scheduler reaches the SDK manager only through the placeholder, via the command and
        // trigger factories.
        taskSchedulerProvider = new TaskSchedulerFactory(scheduledExecutorProvider, managerCommandProvider,
                surveyTriggerProvider);
        // Cycle this placeholder breaks: the display manager needs the session, the session needs
        // the clock, the clock needs the presenter, the presenter needs the message handler, and
        // the handler needs the display manager.
        displayManagerProvider = (Provider) new DelegateFactory();
        MessageHandlerFactory messageHandlerFactory =
                new MessageHandlerFactory(messageListenerProvider, sessionStoreProvider, displayManagerProvider);
        PresenterFactory presenterFactory = new PresenterFactory(messageHandlerFactory);
        // The presenter factory is passed as a provider, so building a Clock does not by itself
        // build a Presenter.
        clockProvider = new ClockFactory(presenterFactory, sessionStoreProvider);
        // One session per component. It captures the clock provider, and ClockFactory makes a new
        // Clock on each get().
        sessionProvider = DoubleCheck.provider(new SessionFactory(sessionStoreProvider, taskSchedulerProvider,
                apiClientProvider, IdGeneratorFactory.InstanceHolder.INSTANCE, clockProvider));
        // This closes the display cycle. setDelegate rejects a second call, so this binding must
        // happen exactly once.
        DelegateFactory.setDelegate(displayManagerProvider,
                new DisplayManagerFactory(contextProvider, platformServiceProvider, sessionProvider));
        // The flow controller is a singleton that takes the display manager placeholder, now
        // bound, and a timer from TimerFactory's shared INSTANCE.
        flowControllerProvider = DoubleCheck.provider(new FlowControllerFactory(messageResolverProvider,
                messageListenerProvider, sessionStoreProvider, displayManagerProvider,
                TimerFactory.InstanceHolder.INSTANCE, loggerProvider));
        // Another consumer of the still-unbound SDK manager placeholder; the display command
        // reaches the manager through this bridge.
        managerBridgeProvider = new ManagerBridgeFactory(sdkManagerProvider);
        FormatSourceFactory formatSourceFactory = new FormatSourceFactory(coreModule);
        localeFormatterProvider = new LocaleFormatterFactory(formatSourceFactory);
        // The date and number formatters share this device configuration provider, while the
        // locale formatter uses the core module's format source instead.
        formatServiceProvider = new DeviceConfigurationRepositoryFactory(appModule, FormatServiceImplFactory.InstanceHolder.INSTANCE);
        dateFormatterProvider = new DateFormatterFactory(formatServiceProvider);
        numberFormatterProvider = new NumberFormatterFactory(formatServiceProvider);
        // The display command is unscoped and combines the API client, the session store, the
        // manager bridge and six formatter providers, three of them from shared stateless factory
        // instances.
        displayCommandProvider = new DisplayCommandFactory(apiClientProvider, sessionStoreProvider,
                managerBridgeProvider, TextFormatterFactory.InstanceHolder.INSTANCE,
                ColorFormatterFactory.InstanceHolder.INSTANCE, SizeFormatterFactory.InstanceHolder.INSTANCE,
                localeFormatterProvider, dateFormatterProvider, numberFormatterProvider);
        TrackingEventServiceFactory eventApiFactory = new TrackingEventServiceFactory(appModule, retrofitProvider);
        EventRemoteSourceFactory eventRemoteSourceFactory =
                new EventRemoteSourceFactory(eventApiFactory, loggerProvider);
        EventServiceImplFactory eventServiceImplFactory = new EventServiceImplFactory(eventRemoteSourceFactory);
        eventServiceProvider = new TrackingEventRepositoryFactory(appModule, eventServiceImplFactory);
        // The config command reuses the init repository and device info providers already given to
        // the session manager.
        configCommandProvider = new ConfigCommandFactory(sessionStoreProvider, apiClientProvider,
                initRepositoryProvider, eventServiceProvider, deviceInfoProvider);
        TargetingCheckServiceFactory responseApiFactory = new TargetingCheckServiceFactory(appModule, retrofitProvider);
        // Bound straight from the remote source, with no repository impl or module binding step.
        responseRemoteSourceProvider = new ResponseRemoteSourceFactory(responseApiFactory, loggerProvider);
        // Unscoped: each get() on the database provider, including those made by the DAO
        // factories, calls through to DatabaseFactory.
        databaseProvider = new DatabaseFactory(sdkModule, contextProvider);
        responseDaoProvider = new ResponseDaoFactory(sdkModule, databaseProvider);
        answerDaoProvider = new AnswerDaoFactory(sdkModule, databaseProvider);
        hashMapAdapterProvider = new HashMapAdapterFactory(networkModule, moshiProvider);
        mapAdapterProvider = new MapAdapterFactory(networkModule, moshiProvider);
        ReplyRepositoryImplFactory replyRepositoryImplFactory =
                new ReplyRepositoryImplFactory(responseRemoteSourceProvider);
        replyRepositoryProvider = new RepositoryFactory(appModule, replyRepositoryImplFactory);
        // The survey loader and the survey checker both read replies through this repository; the
        // checker also reads the session store and the config repository.
        surveyLoaderProvider = new SurveyLoaderFactory(replyRepositoryProvider);
        surveyCheckerProvider = new SurveyCheckerFactory(sessionStoreProvider, replyRepositoryProvider,
                configRepositoryProvider);
        // Bound last because the manager depends on almost every provider above, including the
        // flow controller that uses the display placeholder. The inner DoubleCheck makes the
        // manager a singleton, and before this line any get() on sdkManagerProvider would throw.
        DelegateFactory.setDelegate(sdkManagerProvider,
                DoubleCheck.provider(new SdkManagerFactory(stateHolderProvider, sessionManagerProvider,
                        flowControllerProvider, trackerProvider, displayCommandProvider, configCommandProvider,
                        surveyLoaderProvider, surveyCheckerProvider, deviceInfoProvider, loggerProvider)));
    }
}
