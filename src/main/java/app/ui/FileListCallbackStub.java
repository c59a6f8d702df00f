/*
 * Binder endpoint that receives arrays of paths from another process and passes them to the
 * owner's coroutine scope. onTransact answers the interface query with the descriptor and routes
 * transaction 1 to onPathsReceived. Every other code is left to Binder.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class FileListCallbackStub extends Binder implements FileListCallback {
    public final FileListOwner owner;

    @Override
    public IBinder asBinder() {
        return this;
    }

    public FileListCallbackStub(FileListOwner owner2) {
        this.owner = owner2;
        attachInterface(this, FileListCallback.DESCRIPTOR);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = FileListCallback.DESCRIPTOR;
        // For user transaction codes from 1 up to, but not including, 16777216, the caller's
        // interface token is checked first; enforceInterface throws on a mismatch.
        if (1 <= code && code < 16777216) {
            data.enforceInterface(descriptor);
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            onPathsReceived(data.createStringArray());
            return true;
        }
    }

    @Override
    public void onPathsReceived(String[] paths) {
        FileListOwner fileListOwner = this.owner;
        // The paths are handed to a PathsCollector launched in the owner's scope, not processed on
        // the binder thread.
        CaseUtil.launch(fileListOwner.scope, null, new PathsCollector(paths, fileListOwner, null, 23), 3);
    }
}
