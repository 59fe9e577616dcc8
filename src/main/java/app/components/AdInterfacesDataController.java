/*
 * Routes events through one shared ObjectiveCache, which the code casts to EventDispatcher for
 * posting and registering. register wraps each subscriber and keeps the wrapper in a
 * SubscriptionList so clear() can unregister it later. putListener stores activity-result handlers
 * in the cache, and clear() empties them again. setSubscribed tracks pending action types and
 * posts a BooleanHolder when that set changes between empty and non-empty. create() builds every
 * collaborator from an injector, and clear() is the teardown call.
 */
package app.components;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;

public final class AdInterfacesDataController {
   public final ObjectiveCache cache;
   public final Context context;
   public final GatekeeperStore gatekeeperStore;
   public final EventHandler eventHandler;
   public final AdInterfacesLogger logger;
   public final RequestFactory factory;
   public final GatekeeperStore2 gkHelper;
   public final ErrorReporter2 errorReporter;
   public final BudgetPolicy budgetPolicy;
   /**
    * Holds the SafeEventSubscriber wrappers made by register, so clear() can unregister exactly
    * those from the cache.
    */
   private SubscriptionList List;
   /**
    * Pending action types managed by setSubscribed; SubscribedMap keeps the same keys, each mapped
    * to null.
    */
   public HashSet SubscribedArray;
   public HashMap SubscribedMap;
   public ListenerCallback budgetAndDurationListener;
   public Bundle lastFetchedBundle;
   public ListenerSet listenerSet;
   public ListenerCallback targetingSpecListener;

   private AdInterfacesDataController(ObjectiveCache cache, EventHandler eventHandler, GatekeeperStore2 gkHelper, AdInterfacesLogger logger, RequestFactory factory, GatekeeperStore gatekeeperStore, Context context, ErrorReporter2 errorReporter) {
      this.cache = cache;
      this.eventHandler = eventHandler;
      this.gkHelper = gkHelper;
      this.logger = logger;
      this.factory = factory;
      this.List = new SubscriptionList();
      this.SubscribedArray = new HashSet();
      this.SubscribedMap = new HashMap();
      this.gatekeeperStore = gatekeeperStore;
      this.context = context;
      this.errorReporter = errorReporter;
      // The budget policy shares the same GatekeeperStore2 instance that is stored in gkHelper.
      this.budgetPolicy = new BudgetPolicy(gkHelper);
   }

   public static final AdInterfacesDataController create(InjectorContext injector) {
      return new AdInterfacesDataController(ObjectiveCache.create(injector), EventHandler.create(injector), MobileConfigModule.create(injector), AdInterfacesLogger.create(injector), new RequestFactory(injector), GatekeeperModule.provideGatekeeperSource(injector), ContextProvider.getContext(injector), ErrorReporterProvider.get(injector));
   }

   public final void clear() {
      // Subscriber wrappers are unregistered before the cache's own handlers and registration are
      // dropped.
      this.List.unregisterAll(this.cache);
      ObjectiveCache cache = this.cache;
      cache.resultHandlers.clear();
      // The registration is unregistered and nulled while holding the cache's lock, so code that
      // locks the cache never sees one step without the other.
      synchronized(cache) {
         ((EventDispatcher)cache.dispatcher).unregister(cache.registration);
         cache.registration = null;
      }
      this.SubscribedMap.clear();
   }

   /**
    * Handlers are keyed by request code in the cache's resultHandlers, which clear() empties.
    */
   public final void putListener(int requestCode, ActivityResultHandler handler) {
      this.cache.resultHandlers.put(requestCode, handler);
   }

   /**
    * The cache object itself acts as the dispatcher, so posting here reaches every subscriber
    * added through register.
    */
   public final void postEvent(BaseEvent event) {
      ((EventDispatcher)this.cache).post(event);
   }

   /**
    * A null subscriber is ignored; any other is wrapped together with this controller before it is
    * stored and registered.
    */
   public final void register(Subscriber subscriber) {
      if (subscriber != null) {
         SafeEventSubscriber safeSubscriber = new SafeEventSubscriber(this, subscriber);
         this.List.add(safeSubscriber);
         ((EventDispatcher)this.cache).register(safeSubscriber);
      }
   }

   // Posts an event only when the set of pending actions becomes empty or stops being empty
   public final void setSubscribed(ReportActionType actionType, boolean subscribed) {
      // The guard skips a "done" call when nothing is pending, so no duplicate true event is
      // posted. Example: (A,false) adds A and posts false; (B,false) adds B silently; (A,true)
      // leaves B pending, so nothing is posted; (B,true) empties the set and posts true.
      if (!this.SubscribedArray.isEmpty() || !subscribed) {
         HashSet pending = this.SubscribedArray;
         if (subscribed) {
            pending.remove(actionType);
            this.SubscribedMap.remove(actionType);
            if (this.SubscribedArray.isEmpty()) {
               ((EventDispatcher)this.cache).post(new BooleanHolder(true));
            }
         } else {
            // Emptiness is read before the add, so only the first pending action posts false;
            // re-adding a type already present posts nothing.
            boolean wasEmpty = pending.isEmpty();
            this.SubscribedArray.add(actionType);
            this.SubscribedMap.put(actionType, null);
            if (wasEmpty) {
               ((EventDispatcher)this.cache).post(new BooleanHolder(false));
            }
         }
      }
   }
}
