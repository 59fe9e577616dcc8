/*
 * Lazily fetches the negative-feedback job logic from the service locator by numeric id, with a
 * context wrapped around this service, caches it in a field and returns it as the job's service
 * handle.
 */
package com.facebook.push.registration;

import app.components.PushNegativeFeedbackJobLogic;
import app.components.ServiceContextWrapper;
import app.components.ServiceHandle;
import app.components.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;

public class PushNegativeFeedbackLollipopService
  extends FbJobServiceCompat
{
  private PushNegativeFeedbackJobLogic negativeFeedbackHandler;
  
  public final synchronized ServiceHandle getServiceHandle()
  {
    // The method is synchronized, so concurrent first calls share one looked-up instance.
    if (negativeFeedbackHandler == null) {
      negativeFeedbackHandler = (PushNegativeFeedbackJobLogic)ServiceLocator.getService(9131, 
        new ServiceContextWrapper(this).context);
    }
    return negativeFeedbackHandler;
  }
}
