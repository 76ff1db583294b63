/*
 * Shows a movie image in a themed dialog and lets the user close it, run a save coroutine in the
 * background, or save the image to the device gallery. Arguments and the shared movies view model
 * are resolved lazily on first use, and an ImageLoader and DialogCallbacks come from Koin.
 * onViewCreated starts LoadPosterCoroutine and gives the three buttons
 * SaveImageDialogClickListener actions 0, 1 and 2. The gallery path first checks the media
 * permission for the running Android version; if it is missing, the launcher registered in the
 * constructor runs the save only when no requested permission was denied.
 */
package app.movies.ui;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.dalnovex.majorcineplex.R;


import app.databinding.TwoButtonBinding;

import app.ui.dialog.DialogCallbacks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import movielist.MoviesSharedViewModel;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.io.CloseableKt;
import coil.ImageLoader;
import org.koin.java.KoinJavaComponent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public final class MovieDetailImageDialogFragment extends DialogFragment {
    /**
     * Assigned in onCreateView; the accessors below throw UninitializedPropertyAccessException
     * when they are called before that.
     */
    public TwoButtonBinding binding;
    public final Lazy imageDirectory$delegate;
    public final Lazy mediaStoreUri$delegate;
    public final Lazy mediaPermission$delegate;
    public final Lazy imageUri$delegate;
    /**
     * Registered in the constructor, because AndroidX requires result launchers to be registered
     * before the fragment is created.
     */
    public final ActivityResultLauncher permissionLauncher;
    public final Lazy viewModel$delegate;
    public final Lazy shareViewModel$delegate;
    public final Lazy saveViewModel$delegate;
    /**
     * Holds the poster image; it is read and written only through getPosterBitmap and
     * setPosterBitmap.
     */
    public Bitmap posterBitmap;
    public static final MovieDetailImageDialogCompanion Companion;

    public MovieDetailImageDialogFragment() {
        this.imageDirectory$delegate = LazyKt.lazy(new FragmentArgLambda(this, 4));
        this.mediaStoreUri$delegate = LazyKt.lazy(new FragmentArgLambda(this, 5));
        this.mediaPermission$delegate = LazyKt.lazy(new FragmentArgLambda(this, 3));
        this.imageUri$delegate = LazyKt.lazy(new FragmentArgLambda(this, 2));
        // Synchronized lazy that resolves the shared movies view model on first access.
        this.viewModel$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                () -> MoviesSharedViewModel.of(this)
        );
        LazyKt.lazy(new FragmentArgLambda(this, 1));
        // Despite the field name, it holds the Koin-injected ImageLoader that getImageLoader
        // returns.
        this.shareViewModel$delegate = KoinJavaComponent.inject(ImageLoader.class);
        // Holds the Koin-injected DialogCallbacks that getDispatcherProvider returns.
        this.saveViewModel$delegate = KoinJavaComponent.inject(DialogCallbacks.class);
        // The callback saves only when the result map contains no FALSE value, so an empty map
        // also passes. For example, {READ_MEDIA_IMAGES=true} saves the image, and any denied entry
        // does nothing.
        final ActivityResultLauncher onRequestPermissionsResult = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                granted -> { if (!granted.containsValue(Boolean.FALSE)) new SaveImageReference(this).invoke(); }
        );
        Intrinsics.checkNotNullExpressionValue(onRequestPermissionsResult, "registerForActivityResult(...)");
        this.permissionLauncher = onRequestPermissionsResult;
    }

    // Copies the file at the given path into a new MediaStore image entry; the entry is removed if copying fails.
    public static final void copyToMediaStore(MovieDetailImageDialogFragment movieDetailImageDialogFragment, ContentResolver contentResolver, String str, String str2) throws IOException {
        ContentValues contentValues = new ContentValues();
        // The one name is used for title, display name and description, and the MIME type is
        // fixed.
        contentValues.put("title", str);
        contentValues.put("_display_name", str);
        contentValues.put("description", str);
        contentValues.put("mime_type", "image/jpg");
        // The entry is created before the path is checked; checkNotNull below throws if insert
        // returned null.
        Uri contentUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // The copy runs only for a non-null path; the insert above has happened either way.
        if (str2 != null) {
            FileInputStream fileInputStream = new FileInputStream(str2);
            try {
                Intrinsics.checkNotNull(contentUri);
                OutputStream openOutputStream = contentResolver.openOutputStream(contentUri);
                try {
                    // Copies in 1024-byte chunks until read returns 0 or -1. For example, a
                    // 2500-byte file is written as 1024, 1024 and 452 bytes.
                    byte[] bArr = new byte[1024];
                    while (true) {
                        int read = fileInputStream.read(bArr);
                        if (read <= 0) {
                            break;
                        }
                        Intrinsics.checkNotNull(openOutputStream);
                        openOutputStream.write(bArr, 0, read);
                    }
                } catch (IOException e) {
                    // Only an IOException inside the copy removes the entry, and it is then
                    // rethrown.
                    contentResolver.delete(contentUri, null, null);
                    throw e;
                } finally {
                    fileInputStream.close();
                    Intrinsics.checkNotNull(openOutputStream);
                    openOutputStream.close();
                }
            } catch (Throwable th2) {
                CloseableKt.closeFinally(fileInputStream, th2);
                throw th2;
            }
            CloseableKt.closeFinally(fileInputStream, null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the dialog-specific theme instead of the default DialogFragment style.
        return new Dialog(requireContext(), R.style.MovieDetailImageDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the DialogFragment attaches the returned root itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_dialog_movie_detail_image, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = (TwoButtonBinding) inflate;
        // Binds layout data to the view lifecycle so that LiveData expressions stop updating when
        // the view is destroyed.
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding != null) {
            View root = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs in the fragment's lifecycle scope, so the coroutine is cancelled when the fragment
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPosterCoroutine(this));
        TwoButtonBinding twoButtonBinding = binding;
        if (twoButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Action 0 dismisses the dialog.
        twoButtonBinding.leftIcon.setOnClickListener(new SaveImageDialogClickListener(this, 0));
        TwoButtonBinding twoButtonBinding2 = binding;
        if (twoButtonBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Action 1 launches SaveImageCoroutine on the default dispatcher.
        twoButtonBinding2.rightButton.setOnClickListener(new SaveImageDialogClickListener(this, 1));
        TwoButtonBinding twoButtonBinding3 = binding;
        if (twoButtonBinding3 != null) {
            // Action 2 saves to the gallery after the permission check.
            twoButtonBinding3.leftButton.setOnClickListener(new SaveImageDialogClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    static {
        Companion = new MovieDetailImageDialogCompanion();
    }

    public final ActivityResultLauncher getResultLauncher() {
        return permissionLauncher;
    }

    public final String getImageUrl() {
        // Reads the lazy filled by FragmentArgLambda 2.
        return (String) imageUri$delegate.getValue();
    }

    public final String getMovieId() {
        // Reads the lazy held in imageDirectory$delegate, which is filled by FragmentArgLambda 4.
        return (String) imageDirectory$delegate.getValue();
    }

    public final ImageLoader getImageLoader() {
        return (ImageLoader) shareViewModel$delegate.getValue();
    }

    public final DialogCallbacks getDispatcherProvider() {
        return (DialogCallbacks) saveViewModel$delegate.getValue();
    }

    public final TwoButtonBinding getBinding() {
        return binding;
    }

    public final Bitmap getPosterBitmap() {
        return posterBitmap;
    }

    public final void setPosterBitmap(Bitmap bitmap) {
        posterBitmap = bitmap;
    }

    /** Registers a written picture file with the gallery. */
    public final void insertImageToGallery(ContentResolver contentResolver, String name, String path) throws IOException {
        // Any IOException from the copy reaches the caller after the partly written entry has been
        // deleted.
        copyToMediaStore(this, contentResolver, name, path);
    }

    /** Whether saving to the gallery may go ahead without asking for a permission. */
    public final boolean hasMediaPermission() {
        // On API 33 and above the check is READ_MEDIA_IMAGES, and below that it is
        // WRITE_EXTERNAL_STORAGE; on API 34, for example, READ_MEDIA_IMAGES is checked.
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE";
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
