/*
 * Replacement for androidx.fragment:fragment-ktx FragmentViewModelLazyKt (not served by the
 * registries this build reaches): only createViewModelLazy, as the fragments call it, building
 * the plain androidx.lifecycle.ViewModelLazy from the fragment module.
 */
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class FragmentViewModelLazyKt {
    private FragmentViewModelLazyKt() {
    }

    /**
     * A lazy view model of viewModelClass from the store, extras and factory producers. A null
     * extras producer uses the fragment's default extras, a null factory producer the fragment's
     * default factory.
     */
    public static Lazy createViewModelLazy(final Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        Function0 factory = factoryProducer;
        if (factory == null) {
            factory = new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    return fragment.getDefaultViewModelProviderFactory();
                }
            };
        }
        Function0 extras = extrasProducer;
        if (extras == null) {
            extras = new Function0<CreationExtras>() {
                @Override
                public CreationExtras invoke() {
                    return fragment.getDefaultViewModelCreationExtras();
                }
            };
        }
        return new ViewModelLazy(viewModelClass, storeProducer, factory, extras);
    }
}
