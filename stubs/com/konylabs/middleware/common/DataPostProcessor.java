// Stands in for the middleware server's own DataPostProcessor, which the server supplies at run time.
package com.konylabs.middleware.common;

import com.konylabs.middleware.controller.DataControllerRequest;
import com.konylabs.middleware.dataobject.Result;

public interface DataPostProcessor {

	Object execute(Result result, DataControllerRequest dcRequest);
}
