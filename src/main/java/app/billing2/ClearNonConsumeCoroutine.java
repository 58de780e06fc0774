/*
 * Runs, as a resumable coroutine state machine, one pass over a list of keys. For each key found
 * in the preferences file named by Intrinsics.prefsName, it writes null to the owner's prefixed
 * entry for that key. It then loads the cached ProductDetails through owner.consumePurchase and,
 * when one comes back, saves it again with enabled set to true through owner.queryPurchases.
 * InternalBillingRepository.refreshPurchases creates this object and runs it on the io dispatcher.
 * Both calls may suspend, so the iterator and the step reached are kept in fields, and on resume
 * the loop continues with the next key.
 */
package app.billing2;

import app.billing.StringHelper;

import android.content.Context;

import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.ProductDetails;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * 清理指定的产品
 */
@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$clearNonConsumePurchase$2", f = "BillingRepository.kt", l = {
        237,
        238
}, m = "invokeSuspend")
public final class ClearNonConsumeCoroutine extends LambdaWithArity implements Function2 {
    // Iterator over keys, stored here before each suspending call so that a resumed run continues
    // with the next key instead of starting again from the first.
    public Object savedIterator;
    // Resume point: 0 on first entry, 1 after suspending in consumePurchase, 2 after suspending in
    // queryPurchases; any other value throws IllegalStateException.
    public int label;
    public final List<String> keys;
    public final InternalBillingRepository owner;

    public ClearNonConsumeCoroutine(List<String> keys, InternalBillingRepository p2, Continuation continuation2) {
        super(2, continuation2);
        this.keys = keys;
        this.owner = p2;
    }

    // Builds a fresh instance bound to the given continuation with the same keys and owner; its
    // label starts at 0, so its pass begins at the first key.
    public final Continuation create(Object p1, Continuation p2) {
        return new ClearNonConsumeCoroutine(keys, owner, p2);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((ClearNonConsumeCoroutine) this.create(p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        InternalBillingRepository repository;
        Iterator localVar;
        CoroutineSingletons continuation2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // First entry: rethrows if the incoming result is a failure, then starts iterating
                // from the first key.
                RequestUtil.throwOnFailure(obj);
                localVar = keys.iterator();
                break;
            case 1:
                // Resumed after consumePurchase: obj is the loaded ProductDetails or null, and a
                // null skips the re-save and moves on to the next key.
                localVar = (Iterator) savedIterator;
                RequestUtil.throwOnFailure(obj);
                if ((ProductDetails) obj != null) {
                    repository = owner;
                    savedIterator = localVar;
                    label = 2;
                    // The label is set to 2 before the call so that, if queryPurchases suspends,
                    // the next resume takes the branch that only restores the iterator.
                    if (repository.queryPurchases((ProductDetails) obj, true, ((Continuation) this)) == continuation2) {
                        return continuation2;
                    }
                }
                break;
            case 2:
                // Resumed after queryPurchases: its result is not used and the loop simply
                // continues.
                localVar = (Iterator) savedIterator;
                RequestUtil.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        while (localVar.hasNext()) {
            String consumePurchase = (String) localVar.next();
            Context preferencesUtil = owner.appContext;
            if (preferencesUtil != null) {
                // Keys absent from the preferences file are skipped with no write and no lookup.
                if (preferencesUtil.getSharedPreferences(Intrinsics.prefsName, 0).contains(consumePurchase)) {
                    repository = owner;
                    Context repositoryContext = repository.appContext;
                    if (repositoryContext != null) {
                        // The prefixed purchase entry is cleared first, before the product details
                        // for the same raw key are looked up.
                        Intrinsics.putString(repositoryContext, InternalBillingRepository.keyFor(repository, consumePurchase), null);
                        repository = owner;
                        savedIterator = localVar;
                        label = 1;
                        obj = repository.consumePurchase(consumePurchase, this);
                        // A suspended marker is passed straight up, and the rest of this key's
                        // work runs later in the branch for label 1.
                        if (obj == continuation2) {
                            return continuation2;
                        }
                        obj = (ProductDetails) obj;
                        if (obj != null) {
                            repository = owner;
                            savedIterator = localVar;
                            label = 2;
                            if (repository.queryPurchases((ProductDetails) obj, true, this) == continuation2) {
                                return continuation2;
                            }
                        }
                    } else {
                        // Both context checks throw when initialize has not yet stored an
                        // application context.
                        ErrorReporter.throwUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
                        throw null;
                    }
                }
                continue;
            } else {
                ErrorReporter.throwUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

}
