/*
 * Carries four coroutine bodies that act on one DownloadTaskState, chosen by kind. Kinds 0 and 3
 * refresh the owner, kind 1 handles a finished download path, and kind 2 updates the owner. invoke
 * always builds a fresh instance through create and then runs invokeSuspend on it with Unit, so
 * the kind and owner carry over to every run.
 */
package app.ui;

public final class SearchSuspendLambda extends SuspendLambda2 implements Function2 {
    public final int kind;
    /**
     * State object every case reads from or acts on.
     */
    public final DownloadTaskState owner;

    public SearchSuspendLambda(DownloadTaskState owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DownloadTaskState owner = this.owner;
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                owner.refresh();
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                String downloadedFilePath = (String) owner.downloadedPath.getValue();
                // The path is handled once and then cleared, so a later run finds null and does
                // nothing.
                if (downloadedFilePath != null) {
                    DownloadedFileHandler.handle(downloadedFilePath);
                    owner.setDownloadedPath(null);
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                owner.update();
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                owner.refresh();
                return unit;
        }
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        switch (kind) {
            case 0:
                ((SearchSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SearchSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SearchSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SearchSuspendLambda) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        final DownloadTaskState downloadState = this.owner;
        switch (kind) {
            case 0:
                return new SearchSuspendLambda(downloadState, continuation, 0);
            case 1:
                return new SearchSuspendLambda(downloadState, continuation, 1);
            case 2:
                return new SearchSuspendLambda(downloadState, continuation, 2);
            default:
                return new SearchSuspendLambda(downloadState, continuation, 3);
        }
    }
}
