package app.mapper;

import app.telvano.dorlavia.AppInitializer;
import app.telvano.dorlavia.database.WordDatabase;

import g.r_2;
import g.v.j.a.e;
import g.v.j.a.h;
import g.x.b.p_2;
import g.x.c.t;

import i.a.c0;
import i.a.l0;
import i.a.s;

import k.u.i_2;

/**
 * Coroutine body. a() builds a fresh copy bound to a scope, and g() runs it once.
 */
@e(c = "app.telvano.dorlavia.AppInitializer$delayedInit$1", f = "AppInitializer.kt", l = {}, m = "invokeSuspend")
public final class DelayedInitJob extends h implements p_2<c0, g.v.d<? super r_2>, Object> {
    public c0 scope;
    public final AppInitializer initializer;

    @Override
    public final g.v.d<r_2> a(Object obj, g.v.d<?> completion) {
        // A null completion always ends in a throw.
        if (completion == null) {
            g.x.c.h.g("completion");
            throw null;
        }
        DelayedInitJob delayedInitJob = new DelayedInitJob(this.initializer, completion);
        delayedInitJob.scope = (c0) obj;
        return (g.v.d<r_2>) (g.v.d) delayedInitJob;
    }

    @Override
    public final Object g(Object obj) {
        m.b.a.a.c.n.p_2.q4(obj);
        // This runs before database and repository are assigned below.
        AppInitializer.enqueueRefreshWork(this.initializer);
        AppInitializer appInitializer = this.initializer;
        if (appInitializer == null) {
            throw null;
        }
        t jobRef = new t();
        jobRef.f = g.a.a.a.t0.m.j1.a.c(null, 1, null);
        c0 jobScope = g.a.a.a.t0.m.j1.a.b(l0.b_4.plus((s) jobRef.f));

        // Create the word database on first use and cache it.
        WordDatabase wordDatabase = WordDatabase.instance;
        // The database is built only when no instance is cached; later runs reuse
        // WordDatabase.instance.
        if (wordDatabase == null) {
            i_2.a builder = j.a.a.a.a.z(appInitializer.getApplicationContext(),
                    WordDatabase.class, "word_repository_database");
            builder.j = false;
            builder.k_3 = true;
            wordDatabase = (WordDatabase) builder.b();
            WordDatabase.instance = wordDatabase;
        }
        appInitializer.database = wordDatabase;
        appInitializer.repository = wordDatabase.repository();

        // This launch comes last, so the coroutine starts after database and repository are set,
        // and it is given jobRef.
        g.a.a.a.t0.m.j1.a.R(jobScope, null, null, new InitialWorkSetupCoroutine(appInitializer, jobRef, null), 3, null);
        return r_2.a;
    }

    public DelayedInitJob(AppInitializer appInitializer, g.v.d completion) {
        super(2, completion);
        this.initializer = appInitializer;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Each invocation runs on a new instance made by a().
        return ((DelayedInitJob) a(obj, (g.v.d) obj2)).g(r_2.a);
    }
}
