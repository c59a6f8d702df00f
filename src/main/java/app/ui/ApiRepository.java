package app.ui;

import com.draronex.app.data.network.BaiduApi;
import com.draronex.app.data.network.C139Api;
import com.draronex.app.data.network.FeijipanApi;
import com.draronex.app.data.network.Pan123Api;
import com.draronex.app.data.network.QuarkApi;
import com.draronex.app.data.network.UCApi;
import com.draronex.app.data.network.XunleiApi;

/**
 * Holds the cloud service clients and their mappers, plus one state per service, each also wrapped
 * as read-only.
 */
public final class ApiRepository extends TaskDisplay {
    public final BaiduApi baiduApi;
    public final Lambda1 baiduMapper;
    public final C139Api c139Api;
    public final Lambda1 c139Mapper;
    public final FeijipanApi feijipanApi;
    public final Lambda1 feijipanMapper;
    public final Pan123Api pan123Api;
    public final Lambda1 pan123Mapper;
    public final QuarkApi quarkApi;
    public final Lambda1 quarkMapper;
    public final UCApi ucApi;
    public final Lambda1 ucMapper;
    public final XunleiApi xunleiApi;
    public final Lambda1 xunleiErrorMapper;
    public final Lambda1 xunleiLogger;
    public final Lambda1 xunleiMapper;

    public final MutableState2 loggedInState;
    public final MutableState2 baiduState;
    public final ReadOnlyState baiduReadOnly;
    public final MutableState2 c139State;
    public final ReadOnlyState c139ReadOnly;
    public final MutableState2 pan123State;
    public final ReadOnlyState pan123ReadOnly;
    public final MutableState2 feijipanState;
    public final ReadOnlyState feijipanReadOnly;
    public final MutableState2 quarkState;
    public final ReadOnlyState quarkReadOnly;
    public final MutableState2 ucState;
    public final ReadOnlyState ucReadOnly;
    public final MutableState2 xunleiState;
    public final ReadOnlyState xunleiReadOnly;

    public ApiRepository(QuarkApi quarkApi, Lambda1 quarkMapper, UCApi ucApi, Lambda1 ucMapper, XunleiApi xunleiApi, Lambda1 xunleiMapper, Lambda1 xunleiErrorMapper, Lambda1 xunleiLogger, BaiduApi baiduApi, Lambda1 baiduMapper, C139Api c139Api, Lambda1 c139Mapper, Pan123Api pan123Api, Lambda1 pan123Mapper, FeijipanApi feijipanApi, Lambda1 feijipanMapper) {
        // The mappers and the logger must be non-null, because getClass() throws
        // NullPointerException at construction. The API clients themselves are not checked.
        quarkMapper.getClass();
        ucMapper.getClass();
        xunleiMapper.getClass();
        xunleiErrorMapper.getClass();
        xunleiLogger.getClass();
        baiduMapper.getClass();
        c139Mapper.getClass();
        pan123Mapper.getClass();
        feijipanMapper.getClass();
        this.quarkApi = quarkApi;
        this.quarkMapper = quarkMapper;
        this.ucApi = ucApi;
        this.ucMapper = ucMapper;
        this.xunleiApi = xunleiApi;
        this.xunleiMapper = xunleiMapper;
        this.xunleiErrorMapper = xunleiErrorMapper;
        this.xunleiLogger = xunleiLogger;
        this.baiduApi = baiduApi;
        this.baiduMapper = baiduMapper;
        this.c139Api = c139Api;
        this.c139Mapper = c139Mapper;
        this.pan123Api = pan123Api;
        this.pan123Mapper = pan123Mapper;
        this.feijipanApi = feijipanApi;
        this.feijipanMapper = feijipanMapper;
        // Every service state starts as null; only loggedInState starts with a value, FALSE.
        this.quarkState = BatteryIconHolder.create(null);
        // Each read-only wrapper is built over its own backing state, so readers observe the same
        // value that the mutable field holds.
        this.quarkReadOnly = new ReadOnlyState(this.quarkState);
        this.ucState = BatteryIconHolder.create(null);
        this.ucReadOnly = new ReadOnlyState(this.ucState);
        this.xunleiState = BatteryIconHolder.create(null);
        this.xunleiReadOnly = new ReadOnlyState(this.xunleiState);
        this.baiduState = BatteryIconHolder.create(null);
        this.baiduReadOnly = new ReadOnlyState(this.baiduState);
        this.c139State = BatteryIconHolder.create(null);
        this.c139ReadOnly = new ReadOnlyState(this.c139State);
        this.pan123State = BatteryIconHolder.create(null);
        this.pan123ReadOnly = new ReadOnlyState(this.pan123State);
        this.feijipanState = BatteryIconHolder.create(null);
        this.feijipanReadOnly = new ReadOnlyState(this.feijipanState);
        this.loggedInState = BatteryIconHolder.create(Boolean.FALSE);
    }
}
