/*
 * Wraps one upsert of a captured WordEntity as a Kotlin suspend lambda. create copies the captured
 * dao and entity into a fresh instance bound to a scope, and invoke chains create into
 * invokeSuspend. invokeSuspend hands the entity to the dao's upsertWord and returns Unit without
 * suspending.
 */
package app.telvano.dorlavia.repository;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordEntity;
import app.dorlavia.model.WordRepositoryDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Upsert one entity into the database.
 */
@DebugMetadata(c = "app.telvano.dorlavia.repository.WordRepositoryKt$addWordEntityToDb$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class AddWordEntityToDb extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CoroutineScope scope;

    public final WordDao capturedDao;
    public final WordEntity capturedEntity;

    public AddWordEntityToDb(WordDao database, WordEntity entity, Continuation completion) {
        super(2, completion);

        capturedDao = database;
        capturedEntity = entity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance: the dao and entity references are carried over
        // unchanged, while scope and completion belong to that run.
        AddWordEntityToDb coroutine = new AddWordEntityToDb(capturedDao, capturedEntity, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope receiverScope, Continuation<? super Unit> continuation) {
        // Always resumes with Unit.INSTANCE, which is not a failure, so the throwOnFailure check
        // in invokeSuspend passes on this path.
        return ((AddWordEntityToDb) (Object) create(receiverScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // The upsert below casts capturedDao to WordRepositoryDao; any other WordDao implementation
        // throws ClassCastException.
        ResultKt.throwOnFailure(result);
        ((WordRepositoryDao) capturedDao).upsertWord(capturedEntity);
        return Unit.INSTANCE;
    }
}
