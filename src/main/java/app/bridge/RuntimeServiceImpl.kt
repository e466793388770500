/*
 * Context-bound service that hands out one lazily created SandboxApiRouter as its ApiRuntime
 * callback.
 */
package app.bridge

import app.bridge2.context.ContextInterface
import com.bytedance.bdp.appbase.base.ServiceImpl

@ServiceImpl
class RuntimeServiceImpl(context: ContextInterface) : ContextAwareHandler(context) {
    private val service by lazy { SandboxApiRouter(context) }
    override fun getCallback(): ApiRuntime = service
}
