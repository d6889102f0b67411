/*
 * Upserts each entity of a captured list in list order, calling the dao's upsertWord once per
 * element. It runs as a Kotlin suspend lambda whose invokeSuspend finishes without suspending.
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

import java.util.List;

/**
 * Upsert a list of entities into the database.
 *
 * Update if already existed. Otherwise, insert.
 *
 * @param entities is a list of words to be upserted to the backend database.
 *
 */
@DebugMetadata(c = "app.telvano.dorlavia.repository.WordRepositoryKt$upsertDbByList$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class UpsertDbByList extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CoroutineScope scope;

    public final List capturedEntities;
    public final WordDao capturedDao;

    // The parameter order is list first, then dao, which differs from the other repository
    // lambdas; create passes them back in this same order.
    public UpsertDbByList(List entities, WordDao database, Continuation completion) {
        super(2, completion);

        capturedEntities = entities;
        capturedDao = database;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        UpsertDbByList coroutine = new UpsertDbByList(capturedEntities, capturedDao, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope receiverScope, Continuation<? super Unit> continuation) {
        return ((UpsertDbByList) (Object) create(receiverScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);
        // The raw list is cast unchecked, so a non-WordEntity element throws ClassCastException
        // when reached, after earlier elements were already upserted. An empty list makes no calls
        // and still returns Unit, and a null list throws NullPointerException here.
        for (WordEntity element : (List<WordEntity>) capturedEntities) {
            ((WordRepositoryDao) capturedDao).upsertWord(element);
        }
        return Unit.INSTANCE;
    }
}
