#!/usr/bin/env python3
"""Applies build/NAMES.md's token and import mappings to Java files, in place.

usage (from the project root): python3 build/names.py - src/main/java/app/ui/Foo.java ...
(or an output root instead of "-" to write copies there). It changes the tokens that NAMES.md maps
(cc3.a -> Unit.INSTANCE, ge0 -> Continuation, androidx.compose.foundation.layout.c.d -> ModifierCalls.height,
...), adds the imports of the real types the file then uses, and drops imports of app.ui names that no
longer exist. Check the result by compiling; members the table doesn't cover stay for the developer.
"""
import re, sys, os
TOK = [  # (regex, replacement, import needed)
 (r'\bcc3\.a\b', 'Unit.INSTANCE', 'kotlin.Unit'),
 (r'\bUnitValue\.(INSTANCE|instance)\b', 'Unit.INSTANCE', 'kotlin.Unit'),
 (r'\bUnit\.a\b', 'Unit.INSTANCE', 'kotlin.Unit'),
 (r'\b(cc3|UnitValue)\b', 'Unit', 'kotlin.Unit'),
 (r'\bge0\b', 'Continuation', 'kotlin.coroutines.Continuation'),
 (r'\b(tf0|SuspendMarker)\.COROUTINE_SUSPENDED\b', 'CoroutineSingletons.COROUTINE_SUSPENDED', 'kotlin.coroutines.intrinsics.CoroutineSingletons'),
 (r'\bba1\.E\(', 'ResultKt.throwOnFailure(', 'kotlin.ResultKt'),
 (r'\b(os1|UiModifier)\b', 'Modifier', 'androidx.compose.ui.Modifier'),
 (r'\bsf0\b', 'CoroutineScope', 'kotlinx.coroutines.CoroutineScope'),
 (r'\bnx0\b', 'Flow', 'kotlinx.coroutines.flow.Flow'),
 (r'\box0\b', 'FlowCollector', 'kotlinx.coroutines.flow.FlowCollector'),
 (r'\bcc1\.c\(', 'Intrinsics.areEqual(', 'kotlin.jvm.internal.Intrinsics'),
 (r'\bwt2\.Q\(', 'StringsKt.isBlank(', 'kotlin.text.StringsKt'),
 (r'\bif0\b', 'CoroutineContext', 'kotlin.coroutines.CoroutineContext'),
 (r'\bSizeKt\.height_3ABfNKs\(', 'ModifierCalls.height(', None),
 (r'\bSizeKt\.size_3ABfNKs\(', 'ModifierCalls.size(', None),
 (r'\bPaddingKt\.padding_3ABfNKs\(', 'ModifierCalls.padding(', None),
 (r'\bBackgroundKt\.background_bw27NRU\(', 'ModifierCalls.background(', None),
 (r'\bls1\.d\b', 'Modifier.Companion', 'androidx.compose.ui.Modifier'),
 (r'\bls1\b', 'Modifier.Companion', 'androidx.compose.ui.Modifier'),
 (r'\bdq1\.a\b', 'MaterialTheme.INSTANCE', 'androidx.compose.material3.MaterialTheme'),
 (r'\bdq1\b', 'MaterialTheme', 'androidx.compose.material3.MaterialTheme'),
 (r'\bqb0\.b\b', 'ComposeNodeFactory.constructor', None),
 (r'\bqb0\.d\b', 'ComposeNodeFactory.setModifier', None),
 (r'\bqb0\.e\b', 'ComposeNodeFactory.setCompositionLocalMap', None),
 (r'\bqb0\.f\b', 'ComposeNodeFactory.setMeasurePolicy', None),
 (r'\bqb0\.g\b', 'ComposeNodeFactory.setCompositeKeyHash', None),
 (r'\byb0\b', 'Function0', 'kotlin.jvm.functions.Function0'),
 (r'\bjv0\.F\(', 'ComposeRememberHelper.updateNodeKey(', None),
 (r'\bjv0\.u\(', 'ComposeRememberHelper.initNode(', None),
 (r'\bfs2\.Spacer\(', 'SpacerKt.Spacer(', 'androidx.compose.foundation.layout.SpacerKt'),
 (r'\b(qq1|MeasurePolicy2)\b', 'MeasurePolicy', 'androidx.compose.ui.layout.MeasurePolicy'),
 (r'\b(x40|ColumnLayout)\.columnMeasurePolicy\(', 'ColumnKt.columnMeasurePolicy(', 'androidx.compose.foundation.layout.ColumnKt'),
 (r'\b(RowMeasureHelper|RowLayout)\.rowMeasurePolicy\(', 'RowKt.rowMeasurePolicy(', 'androidx.compose.foundation.layout.RowKt'),
 (r'\b(ft\.b|BoxMeasurePolicy\.boxPolicy)\(', 'BoxKt.maybeCachedBoxMeasurePolicy(', 'androidx.compose.foundation.layout.BoxKt'),
 (r'\bcc1\.d\b', 'CaseUtil.columnArrangement', None),
 (r'\bcc1\.K\(', 'ComposedModifierKt.materializeModifier(', 'androidx.compose.ui.ComposedModifierKt'),
 (r'\bcc1\.H\(', 'CaseUtil.launch(', None),
 (r'\biq1\.F\(', 'ArraysKt.asList(', 'kotlin.collections.ArraysKt'),
 (r'\biq1\.X\(', 'MathKt.roundToInt(', 'kotlin.math.MathKt'),
 (r'\bw41\.q\(', 'SQLiteStatementUtil.getColumnIndexOrThrow(', 'androidx.room.util.SQLiteStatementUtil'),
 (r'\bzq2\b', 'SnackbarHostState', 'androidx.compose.material3.SnackbarHostState'),
 (r'\byf2\b', 'RoomDatabase', 'androidx.room.RoomDatabase'),
 (r'\bgh2\b', 'SQLiteConnection', 'androidx.sqlite.SQLiteConnection'),
 (r'\bih2\b', 'SQLiteStatement', 'androidx.sqlite.SQLiteStatement'),
 (r'\brr0\b', 'EntityInsertAdapter', 'androidx.room.EntityInsertAdapter'),
 (r'\bcc2\b', 'Ref.ObjectRef', 'kotlin.jvm.internal.Ref'),
 (r'\bp02\b', 'PaddingValues', 'androidx.compose.foundation.layout.PaddingValues'),
 (r'\b(u43|TypographyStyle)\b(?!\.copyWith)', 'TextStyle', 'androidx.compose.ui.text.TextStyle'),
 (r'\bj33\b', 'TextFieldValue', 'androidx.compose.ui.text.input.TextFieldValue'),
 (r'\bf42\b', 'Placeable', 'androidx.compose.ui.layout.Placeable'),
 (r'\blq1\b', 'Measurable', 'androidx.compose.ui.layout.Measurable'),
 (r'\bzn1\b', 'IntrinsicMeasureScope', 'androidx.compose.ui.layout.IntrinsicMeasureScope'),
 (r'\bsq1\b', 'MeasureScope', 'androidx.compose.ui.layout.MeasureScope'),
 (r'\bbh1\b', 'BoxScope', 'androidx.compose.foundation.layout.BoxScope'),
 (r'\b(a50|ItemContentSlot)\b', 'ColumnScope', 'androidx.compose.foundation.layout.ColumnScope'),
 (r'\bColumnScopeRef\b', 'RowScope', 'androidx.compose.foundation.layout.RowScope'),
 (r'\byi1\b', 'LazyItemScope', 'androidx.compose.foundation.lazy.LazyItemScope'),
 (r'\blm0\b', 'DragAndDropEvent', 'androidx.compose.ui.draganddrop.DragAndDropEvent'),
 (r'\bvf0\b', 'CoroutineStart', 'kotlinx.coroutines.CoroutineStart'),
 (r'\bgf0\b', 'ContinuationInterceptor', 'kotlin.coroutines.ContinuationInterceptor'),
 (r'\bAnnotatedText\b', 'AnnotatedString', 'androidx.compose.ui.text.AnnotatedString'),
 (r'\bRect2\b', 'Rect', 'androidx.compose.ui.geometry.Rect'),
 (r'\b(NodeSetter2?)\b(?=\s+\w+\s*=\s*(?:Updater|ComposeUiNode))', r'\1', None),
 (r'\bgu\b', 'BufferOverflow', 'kotlinx.coroutines.channels.BufferOverflow'),
 (r'\bCoreUtils\.areEqual\(', 'Intrinsics.areEqual(', 'kotlin.jvm.internal.Intrinsics'),
 (r'\b(AbstractLambda|CallableRef)\b', 'FunctionReferenceImpl', 'kotlin.jvm.internal.FunctionReferenceImpl'),
]
IMP = {  # simple name used -> import
 'Composer': 'androidx.compose.runtime.Composer',
 'ComposerKt': 'androidx.compose.runtime.ComposerKt',
 'ComposableLambdaKt': 'androidx.compose.runtime.internal.ComposableLambdaKt',
 'ComposableLambda': 'androidx.compose.runtime.internal.ComposableLambda',
 'RecomposeScopeImplKt': 'androidx.compose.runtime.RecomposeScopeImplKt',
 'CompositionLocalMap': 'androidx.compose.runtime.CompositionLocalMap',
 'MutableState': 'androidx.compose.runtime.MutableState',
 'ScopeUpdateScope': 'androidx.compose.runtime.ScopeUpdateScope',
 'State': 'androidx.compose.runtime.State',
 'SnapshotStateKt': 'androidx.compose.runtime.SnapshotStateKt',
 'EffectsKt': 'androidx.compose.runtime.EffectsKt',
 'MeasurePolicy': 'androidx.compose.ui.layout.MeasurePolicy',
 'Measurable': 'androidx.compose.ui.layout.Measurable',
 'Placeable': 'androidx.compose.ui.layout.Placeable',
 'MeasureScope': 'androidx.compose.ui.layout.MeasureScope',
 'IntrinsicMeasureScope': 'androidx.compose.ui.layout.IntrinsicMeasureScope',
 'Intrinsics': 'kotlin.jvm.internal.Intrinsics',
 'Job': 'kotlinx.coroutines.Job',
 'Lambda': 'kotlin.jvm.internal.Lambda',
 'Alignment': 'androidx.compose.ui.Alignment',
 'Arrangement': 'androidx.compose.foundation.layout.Arrangement',
 'SpacerKt': 'androidx.compose.foundation.layout.SpacerKt',
 'Density': 'androidx.compose.ui.unit.Density',
 'Flow': 'kotlinx.coroutines.flow.Flow',
 'ResultKt': 'kotlin.ResultKt',
 'Unit': 'kotlin.Unit', 'Function0': 'kotlin.jvm.functions.Function0', 'Function1': 'kotlin.jvm.functions.Function1',
 'Function2': 'kotlin.jvm.functions.Function2', 'Function3': 'kotlin.jvm.functions.Function3',
 'Continuation': 'kotlin.coroutines.Continuation', 'CoroutineContext': 'kotlin.coroutines.CoroutineContext',
 'CoroutineScope': 'kotlinx.coroutines.CoroutineScope', 'Modifier': 'androidx.compose.ui.Modifier',
 'Flow': 'kotlinx.coroutines.flow.Flow', 'FlowCollector': 'kotlinx.coroutines.flow.FlowCollector',
 'CoroutineSingletons': 'kotlin.coroutines.intrinsics.CoroutineSingletons', 'Intrinsics': 'kotlin.jvm.internal.Intrinsics',
 'ResultKt': 'kotlin.ResultKt', 'StringsKt': 'kotlin.text.StringsKt',
}
def split_code(src):
    # yields (is_code, text) segments; comments and strings left alone
    out=[]; i=0; n=len(src); start=0
    while i<n:
        c=src[i]
        if src.startswith('//',i): j=src.find('\n',i); j=n if j<0 else j
        elif src.startswith('/*',i): j=src.find('*/',i+2); j=n if j<0 else j+2
        elif c=='"' or c=="'":
            j=i+1
            while j<n and src[j]!=c:
                j+= 2 if src[j]=='\\' else 1
            j+=1
        else: i+=1; continue
        out.append((True,src[start:i])); out.append((False,src[i:j])); i=j; start=j
    out.append((True,src[start:])); return out
def xform(src):
    segs=split_code(src); res=[]
    tokimps=set()
    for code,t in segs:
        if code:
            for rx,rep,imp in TOK:
                t2=re.sub(rx,rep,t)
                if t2!=t and imp: tokimps.add(imp)
                t=t2
        res.append(t)
    src=''.join(res)
    code=''.join(t for c,t in split_code(src) if c)
    lines=src.split('\n')
    have=set(m.group(1) for m in re.finditer(r'^import\s+[\w.]+\.(\w+)\s*;', src, re.M))
    defined=set(re.findall(r'\b(?:class|interface|enum)\s+(\w+)', code))
    need=[]
    for imp in sorted(tokimps):
        nm=imp.rsplit('.',1)[1]
        if nm not in have and imp not in need: need.append(imp)
    body=re.sub(r'^(package|import)\b.*$','',code,flags=re.M)
    for name,imp in IMP.items():
        if name in have or name in defined: continue
        if imp not in need and re.search(r'(?<![\w.])'+name+r'\b', body): need.append(imp)
    # explicit app.ui imports of a mapped name: point them at the real one
    for name,imp in IMP.items():
        src=re.sub(r'^import app\.ui\.'+name+r';', 'import '+imp+';', src, flags=re.M)
    body2=re.sub(r'^(package|import)\b.*$','',''.join(t for c,t in split_code(src) if c),flags=re.M)
    for m in re.findall(r'^import app\.ui\.(\w+);\n', src, re.M):
        if not re.search(r'\b'+m+r'\b', body2) and not os.path.exists('src/main/java/app/ui/%s.java'%m) and not os.path.exists('src/main/java/app/ui/%s.kt'%m):
            src=re.sub(r'^import app\.ui\.'+m+r';\n', '', src, flags=re.M)
    src=re.sub(r'^import androidx\.compose\.runtime\.Updater;\n','',src,flags=re.M)
    if need:
        m=re.search(r'^package .*;\n', src, re.M)
        pos=m.end() if m else 0
        src=src[:pos]+''.join('import %s;\n'%i for i in need)+src[pos:]
    return src
if __name__=='__main__':
    root=sys.argv[1]
    for f in sys.argv[2:]:
        s=open(f,encoding='utf-8').read(); t=xform(s)
        dst=os.path.join(root,f) if root!='-' else f
        os.makedirs(os.path.dirname(dst),exist_ok=True)
        if root=='-' and s==t: continue
        open(dst,'w',encoding='utf-8').write(t)
