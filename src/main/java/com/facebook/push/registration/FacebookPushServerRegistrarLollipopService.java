/*
 * Lazily fetches a push server registrar from the service locator by numeric id, with a context
 * wrapped around this service, caches it in a field and returns it as the job's service handle.
 */
package com.facebook.push.registration;

import app.components.PushServerRegistrar;
import app.components.ServiceContextWrapper;
import app.components.ServiceHandle;
import app.components.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;

public class FacebookPushServerRegistrarLollipopService
  extends FbJobServiceCompat
{
  private PushServerRegistrar pushServerRegistrar;
  
  public final synchronized ServiceHandle getServiceHandle()
  {
    // The method is synchronized, so concurrent first calls share one looked-up instance.
    if (pushServerRegistrar == null) {
      pushServerRegistrar = (PushServerRegistrar)ServiceLocator.getService(34130, 
        new ServiceContextWrapper(this).context);
    }
    return pushServerRegistrar;
  }
}
