/*
 * Screen that shows the result bitmap held by a ScanViewModel and lets the user save it or return
 * home. The constructor prepares a lazy view binding and pulls the ScanViewModel from Koin, so
 * Koin must already be running when the activity is instantiated. onCreate forces the binding,
 * wires the toolbar back icon and the save and delete buttons, and hides the video view. Saving
 * runs SaveImageTask in a coroutine on the IO dispatcher with SaveImageCompletion attached. The
 * back and delete paths both call d_2.p, start HomeActivity and finish this one, the back path
 * going through oo0.e first.
 */
package com.example.timewraptesting.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.ads.oo0;
import com.google.android.material.imageview.ShapeableImageView;
import com.timewarpscan.warpscan.facescanner.R;

import base.BaseActivity;

import bindings.ActivityResultBinding;
import bindings.IncludedToolbarBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import listeners.DebouncedClickListener;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

import viewmodel.ScanViewModel;


public final class ResultActivity extends BaseActivity {
    /**
     * Holds the ResultBindingInflater; Kotlin's lazy runs it once on the first getValue and
     * returns the same ActivityResultBinding afterwards, so every getBinding call shares one view
     * tree.
     */
    public final Lazy lazyBinding;
    /**
     * Resolved once in the constructor; onCreate reads resultBitmap from it a single time, so a
     * bitmap set after that is not shown by this screen.
     */
    public final ScanViewModel viewModel;

    public ResultActivity() {
        // Inflates activity_result without a parent, then looks up nine required children in a
        // fixed order and returns a binding only if all of them are present.
        final class ResultBindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View inflate = ResultActivity.this.getLayoutInflater().inflate(R.layout.activity_result, null, false);
                // missingId is set just before each lookup, so when one returns null the throw
                // below reports exactly that view; for example, if btnSaved is absent, the nested
                // ifs stop with missingId equal to R.id.btnSaved.
                int missingId = R.id.banner;
                // The banner and the three guidelines are checked for presence only; the binding
                // does not keep them.
                if (ViewBindings.findChildViewById(inflate, R.id.banner) != null) {
                    missingId = R.id.btnDelete;
                    TextView btnDelete = ViewBindings.findChildViewById(inflate, R.id.btnDelete);
                    if (btnDelete != null) {
                        missingId = R.id.btnSaved;
                        TextView btnSaved = ViewBindings.findChildViewById(inflate, R.id.btnSaved);
                        if (btnSaved != null) {
                            missingId = R.id.guideline4;
                            if (ViewBindings.findChildViewById(inflate, R.id.guideline4) != null) {
                                missingId = R.id.guideline5;
                                if (ViewBindings.findChildViewById(inflate, R.id.guideline5) != null) {
                                    missingId = R.id.guideline6;
                                    if (ViewBindings.findChildViewById(inflate, R.id.guideline6) != null) {
                                        missingId = R.id.includedToolbar;
                                        View toolbarView = ViewBindings.findChildViewById(inflate, R.id.includedToolbar);
                                        if (toolbarView != null) {
                                            // The included toolbar is bound as its own
                                            // IncludedToolbarBinding, which onCreate later uses
                                            // for the back icon and the title.
                                            IncludedToolbarBinding toolbarBinding = IncludedToolbarBinding.bind(toolbarView);
                                            missingId = R.id.iv;
                                            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(inflate, R.id.iv);
                                            if (shapeableImageView != null) {
                                                missingId = R.id.videoView;
                                                VideoView videoView = ViewBindings.findChildViewById(inflate, R.id.videoView);
                                                if (videoView != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's top element has to be one.
                                                    return new ActivityResultBinding((ConstraintLayout) inflate, btnDelete, btnSaved, toolbarBinding, shapeableImageView, videoView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the recorded
                // id into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }

            public ResultBindingInflater() {
                super(0);
            }
        }
        // Only builds the Lazy; nothing is inflated until the first getBinding call, which in this
        // class happens in onCreate.
        this.lazyBinding = LazyKt.lazy(new ResultBindingInflater());
        // Resolves the shared view model from the activity's own scope or the global container
        Scope scope;
        // Checks run in this order: the activity's own Android scope, then a Koin scope component,
        // and only otherwise the root scope of a Koin container.
        if ((Object) this instanceof AndroidScopeComponent) {
            scope = ((AndroidScopeComponent) (Object) this).getScope();
        } else if ((Object) this instanceof KoinScopeComponent) {
            scope = ((KoinScopeComponent) (Object) this).getScope();
        } else {
            Koin container;
            if ((Object) this instanceof KoinComponent) {
                container = ((KoinComponent) (Object) this).getKoin();
            } else {
                // Without a KoinComponent the global context is consulted; if no KoinApplication
                // has been started, constructing the activity fails with IllegalStateException.
                KoinApplication application = GlobalContext.INSTANCE.getKoinApplicationOrNull();
                if (application == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                container = application.getKoin();
            }
            scope = container.getScopeRegistry().getRootScope();
        }
        // Looks up ScanViewModel by class with no qualifier and no parameters; a failure here
        // happens during construction, before onCreate runs.
        this.viewModel = scope.get(Reflection.getOrCreateKotlinClass(ScanViewModel.class), null, null);
    }

    /**
     * The cast is needed because the Lazy field is raw; the first call inflates the layout and
     * later calls return the cached binding.
     */
    public final ActivityResultBinding getBinding() {
        return (ActivityResultBinding) this.lazyBinding.getValue();
    }

    @Override
    public final void onBackPress() {
        // Exit path for onBackPress: calls d_2.p with this activity, opens HomeActivity and
        // finishes this screen so it leaves the back stack.
        final class ExitToHomeAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ResultActivity activity = ResultActivity.this;
                com.google.android.play.core.review.d_2.p(activity);
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                return Unit.INSTANCE;
            }

            public ExitToHomeAction() {
                super(0);
            }
        }
        // The exit action is not run here; it is handed to oo0.e together with this activity.
        oo0.e(this, new ExitToHomeAction());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has run first; this getBinding call performs the inflation, and the next
        // line receives the same cached binding.
        setContentView(getBinding().root);
        ActivityResultBinding binding = getBinding();
        View ivBackPressToolbar = binding.includedToolbar.ivBackPressToolbar;
        final class BackPressAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ResultActivity.this.onBackPress();
                return Unit.INSTANCE;
            }

            public BackPressAction() {
                super(0);
            }
        }
        // The toolbar back icon calls onBackPress, so it follows the same oo0.e exit path; 1200L
        // is passed to DebouncedClickListener along with the action.
        ivBackPressToolbar.setOnClickListener(new DebouncedClickListener(1200L, new BackPressAction()));
        binding.includedToolbar.tvTitle.setText(getString(R.string.save_photo));
        // This screen shows only the still image, never the video view.
        binding.videoView.setVisibility(View.GONE);
        ShapeableImageView shapeableImageView = binding.iv;
        shapeableImageView.setVisibility(View.VISIBLE);
        // If resultBitmap is null, the image view stays visible with whatever drawable the layout
        // gives it.
        Bitmap bitmap = viewModel.resultBitmap;
        if (bitmap != null) {
            shapeableImageView.setImageBitmap(bitmap);
        }
        View btnSaved = binding.btnSaved;
        final class SaveClickAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Each click launches a new job in a fresh CoroutineScope on the IO dispatcher,
                // passing this activity to SaveImageTask; SaveImageCompletion is registered
                // through invokeOnCompletion, so it runs when the job finishes, fails or is
                // cancelled.
                ResultActivity activity = ResultActivity.this;
                // Saves the image in a background job and handles its completion
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SaveImageTask(activity, null)).invokeOnCompletion(new SaveImageCompletion(activity));
                return Unit.INSTANCE;
            }

            public SaveClickAction() {
                super(0);
            }
        }
        btnSaved.setOnClickListener(new DebouncedClickListener(1200L, new SaveClickAction()));
        View btnDelete = binding.btnDelete;
        // Runs the same steps as the exit action, but directly rather than through oo0.e, and
        // leaves viewModel.resultBitmap untouched here.
        final class DeleteClickAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ResultActivity activity = ResultActivity.this;
                com.google.android.play.core.review.d_2.p(activity);
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                return Unit.INSTANCE;
            }

            public DeleteClickAction() {
                super(0);
            }
        }
        btnDelete.setOnClickListener(new DebouncedClickListener(1200L, new DeleteClickAction()));
    }

}
