/*
 * Runs delayed app initialization as a coroutine body. invoke() builds a fresh instance through
 * create() and runs invokeSuspend() on it. invokeSuspend() enqueues refresh work, then gets or
 * builds the Room word database singleton and stores the database and its repository on the
 * AppInitializer. Last, it launches InitialWorkSetupCoroutine on an IO scope and passes along that
 * scope's parent Job. The body returns Unit without suspending, so the launched setup keeps
 * running after it completes.
 */
package app.mapper;

import app.telvano.dorlavia.AppInitializer;
import app.telvano.dorlavia.database.WordDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Coroutine body. create() builds a fresh copy bound to a scope, and invokeSuspend() runs it once.
 */
@DebugMetadata(c = "app.telvano.dorlavia.AppInitializer$delayedInit$1", f = "AppInitializer.kt", l = {}, m = "invokeSuspend")
public final class DelayedInitJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final AppInitializer initializer;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion fails inside checkNotNullParameter, which throws with the parameter
        // name before the throw null line is reached.
        if (completion == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        DelayedInitJob delayedInitJob = new DelayedInitJob(this.initializer, completion);
        // The receiver scope is kept on the new copy; invokeSuspend itself never reads it.
        delayedInitJob.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) delayedInitJob;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AppInitializer.enqueueRefreshWork(this.initializer);
        AppInitializer appInitializer = this.initializer;
        if (appInitializer == null) {
            throw null;
        }
        // The Job is boxed in an ObjectRef so the lambda below reads the same Job that parents
        // jobScope.
        Ref.ObjectRef jobRef = new Ref.ObjectRef();
        jobRef.element = JobKt.Job(null);
        // Dispatchers.IO plus that Job forms the scope's context, so cancelling the Job cancels
        // everything launched on jobScope.
        CoroutineScope jobScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus((Job) jobRef.element));

        // Create the word database on first use and cache it.
        WordDatabase wordDatabase = WordDatabase.instance;
        if (wordDatabase == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(appInitializer.getApplicationContext(),
                    WordDatabase.class, "word_repository_database");
            // When Room finds no migration path for a schema change, it recreates the database and
            // discards the stored data instead of failing.
            builder.fallbackToDestructiveMigration();
            wordDatabase = (WordDatabase) builder.build();
            WordDatabase.instance = wordDatabase;
        }
        // Both fields are set before the launch below, so InitialWorkSetupCoroutine sees them
        // already filled.
        appInitializer.database = wordDatabase;
        appInitializer.repository = wordDatabase.repository();

        BuildersKt.launch(jobScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> InitialWorkSetupCoroutineKt.InitialWorkSetupCoroutine(appInitializer, (Job) jobRef.element, continuation));
        return Unit.INSTANCE;
    }

    public DelayedInitJob(AppInitializer appInitializer, Continuation completion) {
        // Arity 2 matches the two Function2 arguments, the receiver scope and the continuation.
        super(2, completion);
        this.initializer = appInitializer;
    }

    @Override
    public final Object invoke(CoroutineScope receiverScope, Continuation<? super Unit> continuation) {
        // Each invocation runs on a new instance made by create().
        return ((DelayedInitJob) (Continuation) create(receiverScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
