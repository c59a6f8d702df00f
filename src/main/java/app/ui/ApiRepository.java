/*
 * Holds one API client and one result-mapping function for each of seven cloud services, with
 * Xunlei also carrying an error mapper and a logger function. It also keeps one state flow per
 * service, each starting at null, next to a read-only view of it. A separate flag flow starts at
 * false. The constructor only stores the dependencies and builds these flows, so any code that
 * writes a service state must go through the mutable field while readers use the matching
 * read-only field.
 */
package app.ui;

import com.draronex.app.data.network.BaiduApi;
import com.draronex.app.data.network.C139Api;
import com.draronex.app.data.network.FeijipanApi;
import com.draronex.app.data.network.Pan123Api;
import com.draronex.app.data.network.QuarkApi;
import com.draronex.app.data.network.UCApi;
import com.draronex.app.data.network.XunleiApi;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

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
    /**
     * The extra error mapper and logger exist only for Xunlei; the other services take a single
     * mapper each.
     */
    public final Lambda1 xunleiErrorMapper;
    public final Lambda1 xunleiLogger;
    public final Lambda1 xunleiMapper;

    /**
     * Starts at Boolean.FALSE and is kept apart from the per-service states, so it can change
     * without touching any service's value.
     */
    public final MutableStateFlow loggedInState;
    public final MutableStateFlow baiduState;
    /**
     * Each read-only field wraps the mutable flow on the line above, so both always show the same
     * current value.
     */
    public final StateFlow baiduReadOnly;
    public final MutableStateFlow c139State;
    public final StateFlow c139ReadOnly;
    public final MutableStateFlow pan123State;
    public final StateFlow pan123ReadOnly;
    public final MutableStateFlow feijipanState;
    public final StateFlow feijipanReadOnly;
    public final MutableStateFlow quarkState;
    public final StateFlow quarkReadOnly;
    public final MutableStateFlow ucState;
    public final StateFlow ucReadOnly;
    public final MutableStateFlow xunleiState;
    public final StateFlow xunleiReadOnly;

    public ApiRepository(QuarkApi quarkApi, Lambda1 quarkMapper, UCApi ucApi, Lambda1 ucMapper, XunleiApi xunleiApi, Lambda1 xunleiMapper, Lambda1 xunleiErrorMapper, Lambda1 xunleiLogger, BaiduApi baiduApi, Lambda1 baiduMapper, C139Api c139Api, Lambda1 c139Mapper, Pan123Api pan123Api, Lambda1 pan123Mapper, FeijipanApi feijipanApi, Lambda1 feijipanMapper) {
        // Each getClass() call throws NullPointerException right away for a null mapper or logger.
        // The seven API clients are stored without this check.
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
        // Every service state starts at null, so readers must handle null until a value is
        // written.
        this.quarkState = StateFlowKt.MutableStateFlow(null);
        this.quarkReadOnly = FlowKt.asStateFlow(this.quarkState);
        this.ucState = StateFlowKt.MutableStateFlow(null);
        this.ucReadOnly = FlowKt.asStateFlow(this.ucState);
        this.xunleiState = StateFlowKt.MutableStateFlow(null);
        this.xunleiReadOnly = FlowKt.asStateFlow(this.xunleiState);
        this.baiduState = StateFlowKt.MutableStateFlow(null);
        this.baiduReadOnly = FlowKt.asStateFlow(this.baiduState);
        this.c139State = StateFlowKt.MutableStateFlow(null);
        this.c139ReadOnly = FlowKt.asStateFlow(this.c139State);
        this.pan123State = StateFlowKt.MutableStateFlow(null);
        this.pan123ReadOnly = FlowKt.asStateFlow(this.pan123State);
        this.feijipanState = StateFlowKt.MutableStateFlow(null);
        this.feijipanReadOnly = FlowKt.asStateFlow(this.feijipanState);
        // Boolean.FALSE is the first value seen by anyone who collects this flow.
        this.loggedInState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
