/*
 * Lazily fetches a token registrar from the service locator by numeric id, with a context wrapped
 * around this service, caches it in a field and returns it as the job's service handle.
 */
package com.facebook.push.fcm;

import app.components.FcmTokenRegistrar;
import app.components.ServiceContextWrapper;
import app.components.ServiceHandle;
import app.components.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;

public class GetFcmTokenRegistrarLollipopService
  extends FbJobServiceCompat
{
  private FcmTokenRegistrar fcmTokenRegistrar;
  
  public final synchronized ServiceHandle getServiceHandle()
  {
    // The method is synchronized, so two threads making the first call cannot both run the lookup.
    if (fcmTokenRegistrar == null) {
      fcmTokenRegistrar = (FcmTokenRegistrar)ServiceLocator.getService(34112, new ServiceContextWrapper(this).context);
    }
    return fcmTokenRegistrar;
  }
}
