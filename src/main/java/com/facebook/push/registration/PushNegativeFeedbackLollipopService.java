package com.facebook.push.registration;

import app.components.NegativeFeedbackHandlerFactory;
import app.components.PushNegativeFeedbackJobLogic;
import app.components.ServiceHandle;
import app.components.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;

public class PushNegativeFeedbackLollipopService
  extends FbJobServiceCompat
{
  private PushNegativeFeedbackJobLogic negativeFeedbackHandler;
  
  /**
   * Synchronized so concurrent callers build the job logic only once; every later call returns the
   * same cached instance.
   */
  public final synchronized ServiceHandle getServiceHandle()
  {
    if (negativeFeedbackHandler == null) {
      negativeFeedbackHandler = (PushNegativeFeedbackJobLogic)ServiceLocator.get(9131, 
        new NegativeFeedbackHandlerFactory(this).service);
    }
    return negativeFeedbackHandler;
  }
}
