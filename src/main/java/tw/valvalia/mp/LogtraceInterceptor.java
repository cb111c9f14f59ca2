/*
 * Writes one INFO line naming the class and method of each intercepted call, then runs the call
 * and returns its result unchanged.
 */
package tw.valvalia.mp;

import java.io.Serializable;
import java.util.logging.Logger;

import javax.annotation.Priority;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

@Logtrace
@Interceptor
@Priority(Interceptor.Priority.APPLICATION)
public class LogtraceInterceptor implements Serializable {

	@AroundInvoke
	public Object log(InvocationContext context) throws Exception {
		// The text reads "call DeclaringClass.method", such as "call ManualBean.addSignup", which
		// ScreensIT looks for in the server log.
		Logger.getLogger(LogtraceInterceptor.class.getName())
				.info("call " + context.getMethod().getDeclaringClass().getSimpleName() + "." + context.getMethod().getName());
		return context.proceed();
	}
}
