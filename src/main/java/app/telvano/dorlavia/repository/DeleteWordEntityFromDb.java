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
 * Delete one entity from the database.
 *
 * @param entity to be deleted from the backend database.
 *
 */
@DebugMetadata(c = "app.telvano.dorlavia.repository.WordRepositoryKt$deleteWordEntityFromDb$2", f = "WordRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteWordEntityFromDb extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CoroutineScope scope;

    public final WordDao $database;
    public final WordEntity $entity;

    public DeleteWordEntityFromDb(WordDao database, WordEntity entity, Continuation completion) {
        super(2, completion);

        $database = database;
        $entity = entity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        DeleteWordEntityFromDb coroutine = new DeleteWordEntityFromDb($database, $entity, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((DeleteWordEntityFromDb) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);
        // $database must be a WordRepositoryDao, or the cast throws ClassCastException.
        WordRepositoryDao dao = (WordRepositoryDao) $database;
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        // l() is reached only when the deletion returns, while the finally runs g() in both cases.
        try {
            dao.deletionAdapter.handle($entity);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
