/*
 * Keeps a map from a requested service class to a context object built with this registry as its
 * argument, and fills that map lazily on the first lookup. Construction gets the Application from
 * the object returned by BdpManager.a.a, passes it to er.a, and registers the d_2 lifecycle
 * callbacks guarded by the e_2.a flag. getService runs registerServices under a lock on the
 * ServiceRegistry class object the first time it is needed, then only reads the map.
 * registerService writes one entry directly and can run before or after that first fill.
 */
package app.bridge2

import android.app.Application
import app.bridge.ao
import app.bridge.at
import app.bridge.b3
import app.bridge.bl
import app.bridge.bw
import app.bridge.cz
import app.bridge.do_
import app.bridge.dq
import app.bridge.ed
import app.bridge.er
import app.bridge.ew
import app.bridge.fg
import app.bridge.fm
import app.bridge.g4
import app.bridge.g_2
import app.bridge.gb
import app.bridge.gr
import app.bridge.gw
import c.g.b.h0.d.e.a.c_2
import c.g.b.h0.d.g.a.d_2
import c.g.b.h0.d.g.a.e_2
import app.bridge.ht
import app.bridge.i_2
import c.g.b.j1.a.a.BdpManager
import app.bridge.j2
import app.bridge.j6
import app.bridge.jw
import app.bridge.kr
import app.bridge.kt
import app.bridge.l2
import app.bridge.lg
import app.bridge.n00
import app.bridge.nu
import app.bridge.nx
import app.bridge.o00
import app.bridge.o2
import app.bridge.o9
import app.bridge.q00
import app.bridge.q30
import app.bridge.q9
import app.bridge.r
import app.bridge.s
import app.bridge.s30
import app.bridge.s4
import app.bridge.sh
import app.bridge.sp
import app.bridge.tu
import app.bridge.u4
import app.bridge.ui
import app.bridge.up
import app.bridge.v30
import app.bridge.vc
import app.bridge.vu
import app.bridge.w0
import app.bridge.w10
import app.bridge.x00
import app.bridge.xe
import app.bridge.y2
import app.bridge.y7
import app.bridge.ye
import app.bridge.z0
import app.bridge.z10
import app.bridge.z7
import app.bridge.zh
import app.bridge.zy
import com.bytedance.bdp.m4
import app.bridge.ActivityResultService
import app.bridge.ApiPermissionService
import app.bridge.BaseAppContext
import app.bridge.ChannelServiceImpl
import app.bridge.ContextBoundTask
import app.bridge.ContextBoundTaskImpl
import app.bridge.FileService
import app.bridge.FileServiceImpl
import app.bridge.FileSystemHandler
import app.bridge.HostActivityService
import app.bridge.HostActivityServiceImpl
import app.bridge.SchemaOpener
import app.host.channel.ChannelService

abstract class ServiceRegistry : c.g.b.h0.a() {

    /**
     * Volatile so that a thread seeing true also sees the map entries written by registerServices.
     * The fast path of getService reads it without taking the lock.
     */
    @Volatile
    var initialized = false

    /**
     * Keyed by exact class. A later put for the same key replaces the earlier value, so the last
     * registration made in registerServices is the one returned.
     */
    val map: MutableMap<Class<*>, app.bridge2.context.AbstractContext<*>> = HashMap()

    init {
        // The lookup result is cast to c.g.b.nt.b.a.a and its h() must return the Application. A
        // failing cast aborts construction of the registry.
        val contextService = BdpManager.a.a(c.g.b.nt.b.a.a::class.java)
        val application: Application = (contextService as c.g.b.nt.b.a.a).h()
        er.a(application)
        // the lifecycle callbacks are registered only once
        if (!e_2.a) {
            e_2.a = true
            application.registerActivityLifecycleCallbacks(d_2())
        }
    }

    fun registerServices() {
        // Direct writes and registerService calls below fill the same map. Classes entered twice
        // (fg, kr, g_2, s30) keep their later value; for example, kr first maps to w10 and is then
        // replaced by j6.
        map[q00::class.java] = vc(this)
        map[fg::class.java] = c_2(this)
        map[sh::class.java] = dq(this)
        map[sp::class.java] = g4(this)
        map[at::class.java] = j2(this)
        map[g_2::class.java] = w0(this)
        map[kr::class.java] = w10(this)
        map[nu::class.java] = q30(this)
        // The registerService calls go through the xe-typed reference. A subclass that is not an
        // xe makes this cast throw, leaving the entries above in place and initialized false, so
        // the next getService runs registerServices again.
        val self = this as xe
        self.registerService(l2::class.java, gw(self))
        self.registerService(ao::class.java, o9(self))
        self.registerService(z10::class.java, x00(self))
        self.registerService(zh::class.java, lg(self))
        self.registerService(c.m.c.k1.a.b::class.java, ui(self))
        self.registerService(up::class.java, u4(self))
        self.registerService(i_2::class.java, s(self))
        self.registerService(zy::class.java, kt(self))
        self.registerService(m4::class.java, ye(self))
        self.registerService(ew::class.java, z7(self))
        self.registerService(kr::class.java, j6(self))
        self.registerService(z0::class.java, tu(self))
        self.registerService(cz::class.java, s4(self))
        self.registerService(nx::class.java, y2(self))
        self.registerService(o00::class.java, ht(self))
        self.registerService(s30::class.java, bl(self))
        self.registerService(bw::class.java, ed(self))
        self.registerService(g_2::class.java, y7(self))
        self.registerService(gr::class.java, gb(self))
        self.registerService(v30::class.java, q9(self))
        self.registerService(fg::class.java, c_2(self))
        self.registerService(s30::class.java, bl(self))
        self.registerService(do_::class.java, r(self))
        self.registerService(n00::class.java, vu(self))
        self.registerService(fm::class.java, b3(self))
        self.registerService(o2::class.java, jw(self))
        // The services the sandbox handlers look up by these names.
        map[FileService::class.java] = FileServiceImpl(this)
        map[BaseAppContext::class.java] = FileSystemHandler(this)
        map[SchemaOpener::class.java] = SchemaOpener(this)
        map[ContextBoundTask::class.java] = ContextBoundTaskImpl(this)
        map[HostActivityService::class.java] = HostActivityServiceImpl(this)
        map[ActivityResultService::class.java] = ActivityResultService(this)
        map[ApiPermissionService::class.java] = ApiPermissionService(this)
        map[app.bridge.PermissionService::class.java] = app.bridge.PermissionService(this)
        map[ChannelService::class.java] = ChannelServiceImpl(this)
        map[app.bridge.DownloadService::class.java] = app.bridge.DownloadService(this)
        map[app.bridge.RequestService::class.java] = app.bridge.RequestService(this)
    }

    /**
     * Double-checked locking: only the first caller, or callers racing with it, take the lock.
     * Because the lock is the class object, first registration is serialized across all instances.
     */
    fun <T : app.bridge2.context.AbstractContext<*>> getService(interfaceClass: Class<T>): T {
        if (!initialized) {
            synchronized(ServiceRegistry::class.java) {
                if (!initialized) {
                    registerServices()
                    initialized = true
                }
            }
        }
        // Lookup is by the exact class passed in. The cast is unchecked, so the result is only as
        // correct as the pairing of each key with its implementation.
        return map[interfaceClass] as T
    }

    fun <T1 : app.bridge2.context.ContextInterface, T2 : app.bridge2.context.AbstractContext<T1>> registerService(
        serviceClass: Class<T2>, serviceInterface: T2
    ) {
        // Takes neither the class lock nor initialized into account. An entry added before the
        // first getService is overwritten if registerServices also registers that class.
        map[serviceClass] = serviceInterface
    }
}
