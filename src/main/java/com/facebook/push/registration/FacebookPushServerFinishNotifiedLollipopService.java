/*
 * Lazily fetches a finish-notified handler from the service locator by numeric id, with a context
 * wrapped around this service, caches it in a field and returns it as the job's service handle.
 */
package com.facebook.push.registration;

import app.components.FinishNotifiedHandler;
import app.components.ServiceContextWrapper;
import app.components.ServiceHandle;
import app.components.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;

public class FacebookPushServerFinishNotifiedLollipopService
  extends FbJobServiceCompat
{
  private FinishNotifiedHandler finishNotifiedHandler;
  
  public final synchronized ServiceHandle getServiceHandle()
  {
    // The method is synchronized, so concurrent first calls share one looked-up instance.
    if (finishNotifiedHandler == null) {
      finishNotifiedHandler = (FinishNotifiedHandler)ServiceLocator.getService(34118, 
        new ServiceContextWrapper(this).context);
    }
    return finishNotifiedHandler;
  }
}
