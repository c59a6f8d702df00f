/*
 * ViewModel factory that holds one cloud API client, a function and a DownloadManager, and builds
 * the view model for that client. Each constructor fixes kind from the API type (Baidu 0, C139 1,
 * Feijipan 2, Pan123 3, Quark 4, UC 5), and create() switches on kind to cast api back and pass
 * all three values to the matching view model's constructor. createWithOptions null-checks its
 * extras and calls create(); createScoped hands this factory to FactoryDefaults.createViewModel.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.draronex.app.data.download.DownloadManager;
import com.draronex.app.data.network.BaiduApi;
import com.draronex.app.data.network.C139Api;
import com.draronex.app.data.network.FeijipanApi;
import com.draronex.app.data.network.Pan123Api;
import com.draronex.app.data.network.QuarkApi;
import com.draronex.app.data.network.UCApi;
import kotlin.reflect.KClass;

public final class CloudApiFactory implements ViewModelFactory {
    /**
     * kind is set only by a constructor and must agree with api's type, since create() casts api
     * according to it.
     */
    public final int kind;
    public final Object api;
    public final UnaryFunction context;
    /**
     * Only the Quark constructor null-checks this; the others store it as given, null included.
     */
    public final DownloadManager downloadManager;

    public CloudApiFactory(BaiduApi baiduApi, UnaryFunction function1, DownloadManager downloadManager) {
        this.kind = 0;
        baiduApi.getClass();
        function1.getClass();
        this.api = baiduApi;
        this.context = function1;
        this.downloadManager = downloadManager;
    }

    public CloudApiFactory(UCApi uCApi, UnaryFunction function1, DownloadManager downloadManager) {
        this.kind = 5;
        uCApi.getClass();
        function1.getClass();
        this.api = uCApi;
        this.context = function1;
        this.downloadManager = downloadManager;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                modelClass.getClass();
                return new ListHolder((BaiduApi) this.api, this.context, this.downloadManager);
            case 1:
                modelClass.getClass();
                return new FileBrowserViewModel2((C139Api) this.api, this.context, this.downloadManager);
            case 2:
                modelClass.getClass();
                return new DownloadTaskState((FeijipanApi) this.api, this.context, this.downloadManager);
            case 3:
                modelClass.getClass();
                return new ChipListHolder((Pan123Api) this.api, this.context, this.downloadManager);
            case 4:
                modelClass.getClass();
                return new FileBrowserViewModel3((QuarkApi) this.api, this.context, this.downloadManager);
            // Only kind 5, set by the UC constructor, reaches this branch.
            default:
                modelClass.getClass();
                return new Collector((UCApi) this.api, this.context, this.downloadManager);
        }
    }

    @Override
    public final ViewModel createWithOptions(Class cls, CreationExtras options) {
        switch (this.kind) {
            case 0:
                options.getClass();
                return create(cls);
            case 1:
                options.getClass();
                return create(cls);
            case 2:
                options.getClass();
                return create(cls);
            case 3:
                options.getClass();
                return create(cls);
            case 4:
                options.getClass();
                return create(cls);
            default:
                options.getClass();
                return create(cls);
        }
    }

    @Override
    public final ViewModel createScoped(KClass scope, CreationExtras extras) {
        switch (this.kind) {
            case 0:
                return FactoryDefaults.createViewModel(this, scope, extras);
            case 1:
                return FactoryDefaults.createViewModel(this, scope, extras);
            case 2:
                return FactoryDefaults.createViewModel(this, scope, extras);
            case 3:
                return FactoryDefaults.createViewModel(this, scope, extras);
            case 4:
                return FactoryDefaults.createViewModel(this, scope, extras);
            default:
                return FactoryDefaults.createViewModel(this, scope, extras);
        }
    }

    public CloudApiFactory(C139Api c139Api, UnaryFunction function1, DownloadManager downloadManager) {
        this.kind = 1;
        c139Api.getClass();
        function1.getClass();
        this.api = c139Api;
        this.context = function1;
        this.downloadManager = downloadManager;
    }

    public CloudApiFactory(Pan123Api pan123Api, UnaryFunction function1, DownloadManager downloadManager) {
        this.kind = 3;
        pan123Api.getClass();
        function1.getClass();
        this.api = pan123Api;
        this.context = function1;
        this.downloadManager = downloadManager;
    }

    public CloudApiFactory(FeijipanApi feijipanApi, UnaryFunction function1, DownloadManager downloadManager) {
        this.kind = 2;
        feijipanApi.getClass();
        function1.getClass();
        this.api = feijipanApi;
        this.context = function1;
        this.downloadManager = downloadManager;
    }

    public CloudApiFactory(QuarkApi quarkApi, UnaryFunction function1, DownloadManager downloadManager) {
        this.kind = 4;
        quarkApi.getClass();
        function1.getClass();
        downloadManager.getClass();
        this.api = quarkApi;
        this.context = function1;
        this.downloadManager = downloadManager;
    }
}
