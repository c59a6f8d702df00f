/*
 * Fills a scope object with seven fixed tabs, followed by one item for each element of a list.
 * Each fixed tab is matched by position with its own selected state, content callback and scroll
 * state, while all seven share one tabStyle and one pagerState. invoke wraps each tab's group in a
 * ToolbarDispatcher whose last argument, 0 through 6, identifies that tab. All inputs are captured
 * at construction, and invoke only reads them and adds entries to the scope it is given.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

public final class TabsContent implements Function1 {
    public final TabItem firstTab;
    public final TabItem secondTab;
    public final TabItem thirdTab;
    public final TabItem fourthTab;
    public final TabItem fifthTab;
    public final TabItem sixthTab;
    public final TabItem seventhTab;
    /**
     * These list elements are rendered after the seven fixed tabs, and the list size is read each
     * time invoke runs.
     */
    public final List tabs;
    public final ApiRepository tabStyle;
    public final OptionHolder pagerState;
    /**
     * Each tab has a selected, content and scroll triple, passed to the constructor in that order
     * for tabs one through seven.
     */
    public final MutableState firstSelected;
    public final Function0 firstContent;
    public final MutableState firstScrollState;
    public final MutableState secondSelected;
    public final Function0 secondContent;
    public final MutableState secondScrollState;
    public final MutableState thirdSelected;
    public final Function0 thirdContent;
    public final MutableState thirdScrollState;
    public final MutableState fourthSelected;
    public final Function0 fourthContent;
    public final MutableState fourthScrollState;
    public final MutableState fifthSelected;
    public final Function0 fifthContent;
    public final MutableState fifthScrollState;
    public final MutableState sixthSelected;
    public final Function0 sixthContent;
    public final MutableState sixthScrollState;
    public final MutableState seventhSelected;
    public final Function0 seventhContent;
    public final MutableState seventhScrollState;

    /**
     * The argument order is the seven TabItems, the list, tabStyle, pagerState, then seven
     * (MutableState, Function0, MutableState) groups; swapping two groups would attach state to
     * the wrong tab.
     */
    public TabsContent(TabItem tabItem, TabItem tabItem2, TabItem tabItem3, TabItem tabItem4, TabItem tabItem5, TabItem tabItem6, TabItem tabItem7, List list, ApiRepository apiRepository, OptionHolder optionHolder, MutableState mutableState, Function0 function0, MutableState mutableState2, MutableState mutableState3, Function0 function02, MutableState mutableState4, MutableState mutableState5, Function0 function03, MutableState mutableState6, MutableState mutableState7, Function0 function04, MutableState mutableState8, MutableState mutableState9, Function0 function05, MutableState mutableState10, MutableState mutableState11, Function0 function06, MutableState mutableState12, MutableState mutableState13, Function0 function07, MutableState mutableState14) {
        this.firstTab = tabItem;
        this.secondTab = tabItem2;
        this.thirdTab = tabItem3;
        this.fourthTab = tabItem4;
        this.fifthTab = tabItem5;
        this.sixthTab = tabItem6;
        this.seventhTab = tabItem7;
        this.tabs = list;
        this.tabStyle = apiRepository;
        this.pagerState = optionHolder;
        this.firstSelected = mutableState;
        this.firstContent = function0;
        this.firstScrollState = mutableState2;
        this.secondSelected = mutableState3;
        this.secondContent = function02;
        this.secondScrollState = mutableState4;
        this.thirdSelected = mutableState5;
        this.thirdContent = function03;
        this.thirdScrollState = mutableState6;
        this.fourthSelected = mutableState7;
        this.fourthContent = function04;
        this.fourthScrollState = mutableState8;
        this.fifthSelected = mutableState9;
        this.fifthContent = function05;
        this.fifthScrollState = mutableState10;
        this.sixthSelected = mutableState11;
        this.sixthContent = function06;
        this.sixthScrollState = mutableState12;
        this.seventhSelected = mutableState13;
        this.seventhContent = function07;
        this.seventhScrollState = mutableState14;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeScope TabRow = (ComposeScope) obj;
        // Throws NullPointerException on a null scope before any tab is added.
        TabRow.getClass();
        // Each tab's accountId is passed as its entry identifier, and each lambda has its own
        // fixed composable key. The keys must stay distinct and unchanged between builds so
        // Compose can match the groups. All seven calls pass the same trailing argument, 2.
        ComposeException.addTabItem(TabRow, this.firstTab.accountId, ComposableLambdaKt.composableLambdaInstance(-1249850529, true, new ToolbarDispatcher(this.firstTab, this.tabStyle, this.pagerState, this.firstSelected, this.firstContent, this.firstScrollState, 0)), 2);
        ComposeException.addTabItem(TabRow, this.secondTab.accountId, ComposableLambdaKt.composableLambdaInstance(466616072, true, new ToolbarDispatcher(this.secondTab, this.tabStyle, this.pagerState, this.secondSelected, this.secondContent, this.secondScrollState, 1)), 2);
        ComposeException.addTabItem(TabRow, this.thirdTab.accountId, ComposableLambdaKt.composableLambdaInstance(-568666329, true, new ToolbarDispatcher(this.thirdTab, this.tabStyle, this.pagerState, this.thirdSelected, this.thirdContent, this.thirdScrollState, 2)), 2);
        ComposeException.addTabItem(TabRow, this.fourthTab.accountId, ComposableLambdaKt.composableLambdaInstance(-1603948730, true, new ToolbarDispatcher(this.fourthTab, this.tabStyle, this.pagerState, this.fourthSelected, this.fourthContent, this.fourthScrollState, 3)), 2);
        ComposeException.addTabItem(TabRow, this.fifthTab.accountId, ComposableLambdaKt.composableLambdaInstance(1655736165, true, new ToolbarDispatcher(this.fifthTab, this.tabStyle, this.pagerState, this.fifthSelected, this.fifthContent, this.fifthScrollState, 4)), 2);
        ComposeException.addTabItem(TabRow, this.sixthTab.accountId, ComposableLambdaKt.composableLambdaInstance(620453764, true, new ToolbarDispatcher(this.sixthTab, this.tabStyle, this.pagerState, this.sixthSelected, this.sixthContent, this.sixthScrollState, 5)), 2);
        // The call order sets the tab order, so the seventh tab is added last, just before the
        // list items.
        ComposeException.addTabItem(TabRow, this.seventhTab.accountId, ComposableLambdaKt.composableLambdaInstance(-414828637, true, new ToolbarDispatcher(this.seventhTab, this.tabStyle, this.pagerState, this.seventhSelected, this.seventhContent, this.seventhScrollState, 6)), 2);
        List content = this.tabs;
        KeyCounter keyCounter = new KeyCounter(15);
        // The count comes from content.size(), so an empty list adds no items but leaves the seven
        // tabs in place. The key, index and content callbacks all capture the same list, so they
        // agree with the count at this moment.
        TabRow.items(content.size(), new DispatchFunction2(11, keyCounter, content), new ListIndexAction(content, 3), ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemContent(content)));
        return Unit.INSTANCE;
    }
}
