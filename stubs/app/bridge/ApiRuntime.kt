// Stand-in for the mini-app runtime's API runtime: its context and the call entry. Called members only.
package app.bridge

import app.bridge2.context.ContextInterface

interface ApiRuntime {
    val context: ContextInterface

    fun handleInvoke(apiInvokeInfo: ApiParamParser): Decision
}
