/*
 * Base class that injects SubscribedTitlesActivity's Dagger members once AndroidX reports that the
 * activity's context is available. The constructor registers a listener whose only job is to call
 * inject(). inject() gets the component from this activity through
 * GeneratedComponentManagerHolder, casts it to SubscribedTitlesActivity_GeneratedInjector, and
 * passes this activity in as a SubscribedTitlesActivity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel;
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity;
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryGridTitlesFragment;
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesActivity;
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscribedTitlesActivity<FragmentType extends LibraryGridTitlesFragment<?, ?, ?>, EditActivityClass extends LibraryTitlesEditActivity<?>, SearchActivityClass extends SearchActivity<?, ?, ?>, SyncedTitleModel extends LibrarySyncedModel, DataType extends LibraryDataModel> extends LibraryTitlesActivity<FragmentType, EditActivityClass, SearchActivityClass, SyncedTitleModel, DataType> {

	/**
	 * Ensures members are injected at most once per instance, however many times inject() is
	 * called by the listener or by LibraryTitlesActivity.
	 */
	private boolean injected = false;

	/**
	 * Being package-private, this constructor can only be reached by subclasses in this package.
	 */
	Hilt_SubscribedTitlesActivity() {
		super();
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		// The listener is registered during construction so it is in place before the context
		// exists, and injection therefore happens before the activity uses its members.
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	@Override
	protected void inject() {
		if (!injected) {
			// The flag is set before the injector runs, so a re-entrant call returns early rather
			// than injecting a second time.
			injected = true;
			((SubscribedTitlesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubscribedTitlesActivity(UnsafeCasts.<SubscribedTitlesActivity>unsafeCast(this));
		}
	}
}
