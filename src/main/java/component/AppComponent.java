package component;

import android.content.Context;

import app.screeb.sdk.repository.database.ScreebDatabase;
import app.screeb.sdk.repository.model.JsonLiveResponseMessage;
import app.screeb.sdk.repository.model.JsonSendLive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import command.ConfigCommand;
import command.ConfigCommandFactory;
import command.DisplayCommand;
import command.DisplayCommandFactory;
import command.ManagerCommand;
import command.ManagerCommandFactory;

import config.ConfigRepository;

import core.ApiClientFactory;
import core.CoreModule;
import core.FormatSourceFactory;
import core.ScheduledExecutorFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import device.DeviceInfo;

import dispatch.Dispatchers;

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

import identity.AttributeRepository;
import identity.IdentityRepository;

import injection.Clock;
import injection.ConstructorFactory;
import injection.ProviderPairFactory;
import injection.Session;
import injection.SessionFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import live.LiveConnection;
import live.LiveConnectionFactory;

import manager.SdkManager;
import manager.SdkManagerFactory;

import messaging.MessageListener;
import messaging.MessageResolver;

import persistence.AnswerDao;
import persistence.ResponseDao;

import platform.PlatformService;

import presenter.Presenter;
import presenter.PresenterFactory;

import remote.AttributeRemoteSourceFactory;
import remote.ConfigRemoteSourceFactory;
import remote.EventRemoteSourceFactory;
import remote.IdentityRemoteSourceFactory;
import remote.InitRemoteSourceFactory;
import remote.MessageRemoteSourceFactory;
import remote.ResponseRemoteSource;
import remote.ResponseRemoteSourceFactory;

import reply.ReplyRepository;

import repository.AttributeRepositoryImplFactory;
import repository.ConfigRepositoryImplFactory;
import repository.EventServiceImplFactory;
import repository.FlagStoreImplFactory;
import repository.FormatServiceImplFactory;
import repository.IdentityRepositoryImplFactory;
import repository.InitRepositoryImplFactory;
import repository.LiveMessageListenerImplFactory;
import repository.MapperFactory;
import repository.MessageResolverImplFactory;
import repository.ReplyRepositoryImplFactory;
import repository.SessionStoreImplFactory;

import retrofit2.Retrofit;

import scheduling.TaskScheduler;
import scheduling.TaskSchedulerFactory;

import service.ApiClient;
import service.EventService;
import service.FormatService;

import session.SessionManager;
import session.SessionManagerFactory;

import state.StateHolder;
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

import timing.TimerFactory;

import tracking.Tracker;
import tracking.TrackerFactory;

/**
 * Hand-wired Dagger graph for the SDK. Providers wrapped in DoubleCheck are single instances for
 * the life of this component; the others build a fresh object on every get(), so state kept there
 * is not shared between users.
 */
public final class AppComponent implements SdkComponent {
    public Provider<StateHolder> stateHolderProvider;
    public Provider<SessionStore> sessionStoreProvider;
    public Provider<ApiClient> apiClientProvider;
    public Provider<Moshi> moshiProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<Dispatchers> dispatchersProvider;
    public Provider<InitRepository> initRepositoryProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<Context> contextProvider;
    public Provider<ConfigRepository> configRepositoryProvider;
    public Provider<FlagStore> flagStoreProvider;
    public Provider<IdentityRepository> identityRepositoryProvider;
    public Provider<AttributeRepository> attributeRepositoryProvider;
    public Provider<Tracker> trackerProvider;
    public Provider<SessionManager> sessionManagerProvider;
    public Provider<MessageResolver> messageResolverProvider;
    public Provider<LiveConnection> liveConnectionProvider;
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
    public Provider<FormatService> formatServiceProvider;
    public Provider<DateFormatter> dateFormatterProvider;
    public Provider<NumberFormatter> numberFormatterProvider;
    public Provider<DisplayCommand> displayCommandProvider;
    public Provider<EventService> eventServiceProvider;
    public Provider<ConfigCommand> configCommandProvider;
    public Provider<ResponseRemoteSource> responseRemoteSourceProvider;
    public Provider<ScreebDatabase> databaseProvider;
    public Provider<ResponseDao> responseDaoProvider;
    public Provider<AnswerDao> answerDaoProvider;
    public Provider<JsonAdapter<HashMap<String, Object>>> hashMapAdapterProvider;
    public Provider<JsonAdapter<Map<String, Object>>> mapAdapterProvider;
    public Provider<ReplyRepository> replyRepositoryProvider;
    public Provider<SurveyLoader> surveyLoaderProvider;
    public Provider<SurveyChecker> surveyCheckerProvider;

    /**
     * The full graph is wired here, so every provider is ready once construction returns.
     */
    public AppComponent(AppModule appModule, NetworkModule networkModule, CoreModule coreModule, SdkModule sdkModule) {
        initialize(appModule, networkModule, coreModule, sdkModule);
    }

    /**
     * Fills the target with a new Presenter and the shared platform service. The display manager
     * is passed as a provider, so it is not resolved until the handler needs it.
     */
    public void inject(InjectionTarget target) {
        target.presenter = new Presenter(
                new MessageHandler(messageListenerProvider.get(), sessionStoreProvider.get(), displayManagerProvider));
        target.platformService = platformServiceProvider.get();
    }

    /**
     * Wiring order matters: a factory must receive providers that have already been assigned, or
     * it captures null. Fields declared but used before assignment would break that rule.
     */
    public final void initialize(AppModule appModule, NetworkModule networkModule, CoreModule coreModule,
            SdkModule sdkModule) {
        // One shared state holder for every consumer in the graph.
        stateHolderProvider = DoubleCheck.provider(StateHolderFactory.InstanceHolder.INSTANCE);
        // The session store is a single instance; most features read and write through it, so a
        // second copy would split stored state.
        sessionStoreProvider = DoubleCheck.provider(
                new SessionStoreFactory(appModule, SessionStoreImplFactory.InstanceHolder.INSTANCE));
        apiClientProvider = DoubleCheck.provider(new ApiClientFactory(coreModule));
        // Not cached, so Moshi and every adapter built from it are created again on each request.
        moshiProvider = new MoshiFactory(networkModule);
        RetrofitConverterFactory converterFactory = new RetrofitConverterFactory(networkModule, moshiProvider);
        // Retrofit is also built per request; each API factory below resolves its own instance.
        retrofitProvider = new RetrofitFactory(appModule, converterFactory);
        InitApiFactory initApiFactory = new InitApiFactory(appModule, retrofitProvider);
        dispatchersProvider = new DispatchersFactory(appModule);
        InitRemoteSourceFactory initRemoteSourceFactory =
                new InitRemoteSourceFactory(initApiFactory, dispatchersProvider);
        InitRepositoryImplFactory initRepositoryImplFactory = new InitRepositoryImplFactory(initRemoteSourceFactory);
        initRepositoryProvider = new InitRepositoryFactory(appModule, initRepositoryImplFactory);
        deviceInfoProvider = new ItemProvidingFactory(appModule);
        contextProvider = new ContextFactory(appModule);
        ConfigApiFactory configApiFactory = new ConfigApiFactory(appModule, retrofitProvider);
        ConfigRemoteSourceFactory configRemoteSourceFactory =
                new ConfigRemoteSourceFactory(configApiFactory, dispatchersProvider);
        ConfigRepositoryImplFactory configRepositoryImplFactory =
                new ConfigRepositoryImplFactory(contextProvider, configRemoteSourceFactory, sessionStoreProvider);
        configRepositoryProvider = new ConfigRepositoryFactory(appModule, configRepositoryImplFactory);
        FlagPreferencesFactory flagPreferencesFactory = new FlagPreferencesFactory(appModule, contextProvider);
        FlagStoreImplFactory flagStoreImplFactory = new FlagStoreImplFactory(flagPreferencesFactory);
        // Single instance, so every reader sees the same flag values.
        flagStoreProvider = DoubleCheck.provider(new FlagStoreFactory(appModule, flagStoreImplFactory));
        IdentityApiFactory identityApiFactory = new IdentityApiFactory(appModule, retrofitProvider);
        IdentityRemoteSourceFactory identityRemoteSourceFactory =
                new IdentityRemoteSourceFactory(identityApiFactory, dispatchersProvider);
        IdentityRepositoryImplFactory identityRepositoryImplFactory =
                new IdentityRepositoryImplFactory(identityRemoteSourceFactory);
        identityRepositoryProvider = new IdentityRepositoryFactory(appModule, identityRepositoryImplFactory);
        AttributeApiFactory attributeApiFactory = new AttributeApiFactory(appModule, retrofitProvider);
        AttributeRemoteSourceFactory attributeRemoteSourceFactory =
                new AttributeRemoteSourceFactory(attributeApiFactory, dispatchersProvider);
        AttributeRepositoryImplFactory attributeRepositoryImplFactory =
                new AttributeRepositoryImplFactory(attributeRemoteSourceFactory);
        attributeRepositoryProvider = new AttributeRepositoryFactory(appModule, attributeRepositoryImplFactory);
        trackerProvider = new TrackerFactory(identityRepositoryProvider, sessionStoreProvider,
                attributeRepositoryProvider);
        sessionManagerProvider = new SessionManagerFactory(sessionStoreProvider, apiClientProvider,
                initRepositoryProvider, deviceInfoProvider, configRepositoryProvider, flagStoreProvider,
                trackerProvider);
        MessageApiFactory messageApiFactory = new MessageApiFactory(appModule, retrofitProvider);
        MessageRemoteSourceFactory messageRemoteSourceFactory =
                new MessageRemoteSourceFactory(messageApiFactory, dispatchersProvider);
        MessageResolverImplFactory messageResolverImplFactory = new MessageResolverImplFactory(
                messageRemoteSourceFactory, sessionStoreProvider, deviceInfoProvider, moshiProvider);
        messageResolverProvider = new MessageResolverFactory(appModule, messageResolverImplFactory);
        OkHttpClientFactory okHttpClientFactory = new OkHttpClientFactory(appModule);
        // One live connection shared by the whole SDK; its HTTP client comes from the 7 second
        // read timeout factory.
        liveConnectionProvider = DoubleCheck.provider(new LiveConnectionFactory(okHttpClientFactory, moshiProvider));
        liveResponseAdapterProvider = new LiveResponseAdapterFactory(networkModule, moshiProvider);
        sendLiveAdapterProvider = new SendLiveAdapterFactory(networkModule, moshiProvider);
        MapperFactory mapperFactory = MapperFactory.InstanceHolder.INSTANCE;
        // Left as a raw Provider; it is only passed on to MessageListenerFactory, which adapts it
        // to the listener type.
        Provider liveMessageListenerProvider = DoubleCheck.provider(new LiveMessageListenerImplFactory(
                liveConnectionProvider, liveResponseAdapterProvider, sendLiveAdapterProvider, sessionStoreProvider,
                mapperFactory));
        // Double caching keeps exactly one listener, whose enabled state and flush then apply
        // everywhere.
        messageListenerProvider = DoubleCheck.provider(new MessageListenerFactory(appModule, liveMessageListenerProvider));
        platformServiceProvider = DoubleCheck.provider(new ServiceProvidingFactory(appModule));
        scheduledExecutorProvider = new ScheduledExecutorFactory(coreModule);
        // The SDK manager and the display manager are wired later because their dependencies refer back to them.
        sdkManagerProvider = (Provider) new DelegateFactory();
        // These factories only store the delegating provider; calling get() on it before
        // setDelegate runs at the end of this method fails.
        managerCommandProvider = new ManagerCommandFactory(sdkManagerProvider);
        surveyTriggerProvider = new SurveyTriggerFactory(sdkManagerProvider);
        taskSchedulerProvider = new TaskSchedulerFactory(scheduledExecutorProvider, managerCommandProvider,
                surveyTriggerProvider);
        // The display manager needs the session, which reaches back to the message handler, which
        // needs the display manager; the delegate breaks that loop.
        displayManagerProvider = (Provider) new DelegateFactory();
        MessageHandlerFactory messageHandlerFactory =
                new MessageHandlerFactory(messageListenerProvider, sessionStoreProvider, displayManagerProvider);
        PresenterFactory presenterFactory = new PresenterFactory(messageHandlerFactory);
        // Given the Presenter factory rather than an instance, so each Clock can build presenters
        // lazily.
        clockProvider = new ProviderPairFactory(presenterFactory, sessionStoreProvider);
        // The session is shared, and the id generator behind it comes from a stateless singleton
        // factory.
        sessionProvider = DoubleCheck.provider(new SessionFactory(sessionStoreProvider, taskSchedulerProvider,
                apiClientProvider, ConstructorFactory.InstanceHolder.INSTANCE, clockProvider));
        // Set here because sessionProvider now exists; the flow controller below must receive the
        // delegate only after this point to be usable at runtime.
        DelegateFactory.setDelegate(displayManagerProvider,
                new DisplayManagerFactory(contextProvider, platformServiceProvider, sessionProvider));
        // Single flow controller; it takes the display manager delegate, which is already set.
        flowControllerProvider = DoubleCheck.provider(new FlowControllerFactory(messageResolverProvider,
                messageListenerProvider, sessionStoreProvider, displayManagerProvider,
                TimerFactory.InstanceHolder.INSTANCE, dispatchersProvider));
        // Uses the SDK manager delegate; its get() works only after the last statement of this
        // method.
        managerBridgeProvider = new ManagerBridgeFactory(sdkManagerProvider);
        FormatSourceFactory formatSourceFactory = new FormatSourceFactory(coreModule);
        localeFormatterProvider = new LocaleFormatterFactory(formatSourceFactory);
        formatServiceProvider = new FormatServiceFactory(appModule, FormatServiceImplFactory.InstanceHolder.INSTANCE);
        dateFormatterProvider = new DateFormatterFactory(formatServiceProvider);
        numberFormatterProvider = new NumberFormatterFactory(formatServiceProvider);
        displayCommandProvider = new DisplayCommandFactory(apiClientProvider, sessionStoreProvider,
                managerBridgeProvider, TextFormatterFactory.InstanceHolder.INSTANCE,
                ColorFormatterFactory.InstanceHolder.INSTANCE, SizeFormatterFactory.InstanceHolder.INSTANCE,
                localeFormatterProvider, dateFormatterProvider, numberFormatterProvider);
        EventApiFactory eventApiFactory = new EventApiFactory(appModule, retrofitProvider);
        EventRemoteSourceFactory eventRemoteSourceFactory =
                new EventRemoteSourceFactory(eventApiFactory, dispatchersProvider);
        EventServiceImplFactory eventServiceImplFactory = new EventServiceImplFactory(eventRemoteSourceFactory);
        eventServiceProvider = new EventServiceFactory(appModule, eventServiceImplFactory);
        configCommandProvider = new ConfigCommandFactory(sessionStoreProvider, apiClientProvider,
                initRepositoryProvider, eventServiceProvider, deviceInfoProvider);
        ResponseApiFactory responseApiFactory = new ResponseApiFactory(appModule, retrofitProvider);
        responseRemoteSourceProvider = new ResponseRemoteSourceFactory(responseApiFactory, dispatchersProvider);
        // Not cached here, so any single-instance rule for the database has to come from the
        // provider in sdkModule.
        databaseProvider = new DatabaseFactory(sdkModule, contextProvider);
        responseDaoProvider = new ResponseDaoFactory(sdkModule, databaseProvider);
        answerDaoProvider = new AnswerDaoFactory(sdkModule, databaseProvider);
        hashMapAdapterProvider = new HashMapAdapterFactory(networkModule, moshiProvider);
        mapAdapterProvider = new MapAdapterFactory(networkModule, moshiProvider);
        ReplyRepositoryImplFactory replyRepositoryImplFactory = new ReplyRepositoryImplFactory(
                responseRemoteSourceProvider, responseDaoProvider, answerDaoProvider, mapperFactory,
                hashMapAdapterProvider, mapAdapterProvider);
        replyRepositoryProvider = new ReplyRepositoryFactory(appModule, replyRepositoryImplFactory);
        surveyLoaderProvider = new SurveyLoaderFactory(replyRepositoryProvider);
        surveyCheckerProvider = new SurveyCheckerFactory(sessionStoreProvider, replyRepositoryProvider,
                configRepositoryProvider);
        // Last step: the SDK manager can only be built once every dependency above exists, and
        // setting it closes the loop through the manager command, survey trigger and manager
        // bridge. A delegate may be set only once.
        DelegateFactory.setDelegate(sdkManagerProvider,
                DoubleCheck.provider(new SdkManagerFactory(stateHolderProvider, sessionManagerProvider,
                        flowControllerProvider, trackerProvider, displayCommandProvider, configCommandProvider,
                        surveyLoaderProvider, surveyCheckerProvider, deviceInfoProvider, dispatchersProvider)));
    }
}
