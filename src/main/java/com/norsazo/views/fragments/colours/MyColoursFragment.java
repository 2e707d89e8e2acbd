/*
 * Shows the user's saved idea colours grouped by idea, optionally narrowed to the colours a
 * product offers, and sends a tapped colour to one of three places. onCreate reads the idea
 * arguments and onActivityCreated reads the product arguments and starts loadMyIdeas. Each
 * emission of the idea stream passes through onMyIdeasLoaded, either into collectColourUids and
 * filterMyIdeas for the product flow or straight into showIdeas. onStop clears the shared
 * disposables set and onStart restarts loading only when it is empty. myIdeaColors, kept from the
 * last unfiltered load, is the list returnSelectedColor searches when a bottom sheet asked for a
 * colour.
 */
package com.norsazo.views.fragments.colours;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.ColorListAdapter;
import com.norsazo.ar.views.fragments.BottomSheetChildFragment;
import com.norsazo.databinding.ScrollProgressBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ColorUtils;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.PaintEstimateViewModel;
import com.norsazo.views.ColorHolderView;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyColoursFragment extends Fragment {

    /**
     * Tap handler given to every ColorHolderView built in showIdeas; whether productId is set, and
     * whether the parent's target fragment is a BottomSheetChildFragment, decide where the tapped
     * colour goes.
     */
    public ColorListAdapter.OnColorClickListener colorSelectionListener
            = new ColorListAdapter.OnColorClickListener() {
        @Override
        public void onColorSelected(Color color, String idea_name) {
            // productId is set only in onActivityCreated from the "product_id" argument, so a
            // non-null value means the list was opened to pick a colour for a product.
            if(productId!=null ) {
                if (getParentFragment().getTargetFragment() != null) {
                    // The bundle carries the colour label, its RGB parsed to an int, its uid and
                    // collection id, and the product id; the same bundle becomes the result
                    // Intent's extras.
                    Bundle data = new Bundle();
                    data.putString("selected_color", color.getPrimaryLabel());
                    data.putInt("color_rgb_hex_code", ColorUtils.parseHexColor(color.getRgb()));
                    data.putString("selected_color_uid", color.getUid());
                    data.putString("collectionId", color.getCollectionId());
                    data.putString("product_id",productId);
                    ProductDetailsFragment.newInstance(data);

                    // Hands the pick straight to the waiting fragment with this fragment's target
                    // request code and RESULT_OK, then pops the grandparent's child back stack to
                    // leave the picker; with no target fragment nothing happens.
                    getParentFragment().getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(data));
                    getParentFragment().getParentFragment().getChildFragmentManager().popBackStack();
                }


            }else {


                // Without a product, a bottom-sheet target receives the idea's whole colour list
                // through returnSelectedColor; every other case opens the colour's detail page.
                if (getParentFragment()!=null && getParentFragment().getTargetFragment() != null && getParentFragment().getTargetFragment() instanceof BottomSheetChildFragment) {
                  
                        returnSelectedColor(color,idea_name);
                  
                } else {
                    // The detail page also gets the idea id, name and space read from the
                    // arguments in onCreate.
                    ColorDetailFragment colorDetailFragment
                            = new ColorDetailFragment(color.getUid(), color.getCollectionId(),ideaId,ideaName,ideaSpace);

                    // The cast requires the host activity to be a MainActivity.
                    MainActivity activity = (MainActivity) getActivity();
                    activity.openTaggedFragment(colorDetailFragment, "tag_color_detail_page_fragment");
                }
            }
        }

        @Override
        public void onTrendsColorSelected(String colorUid) {
            // A trend pick carries only a uid, so the detail page gets a null collection id.
            ColorDetailFragment colorDetailFragment
                    = new ColorDetailFragment(colorUid, null,ideaId,ideaName,ideaSpace);

            MainActivity activity = (MainActivity) getActivity();
            activity.openTaggedFragment(colorDetailFragment, "tag_color_detail_page_fragment");

        }


    };

    public ScrollProgressBinding binding;
    public MyIdeasViewModel myIdeasViewModel;
    public PaintEstimateViewModel paintEstimateViewModel;

    /**
     * Holds the idea-loading subscription; its size also serves as the "load already running" test
     * in onStart.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public List<ProductsToColorFamily> productFamilies;

    public int ideaId;
    public String ideaName;
    /**
     * Flattened colour uids of all product families, built by setProductColours; filterMyIdeas
     * keeps only idea colours whose uid appears here.
     */
    public List<String> colourIds;
    public String ideaSpace;
    public String productId;
    public boolean fromProductDetails;
    /**
     * Uids of every colour across all ideas, in idea order, rebuilt on each product-flow load.
     */
    public List<String> selectedColourUids;
    /**
     * Last unfiltered idea list; it is assigned only when fromProductDetails is false.
     */
    public List<MyIdeaColorsCustomClass> myIdeaColors;
    /**
     * Argument key for the boolean that switches onMyIdeasLoaded onto the filtering path.
     */
    public String fromProductDetailsKey = "args_from_product_details";

    /**
     * Holds only the idea fields, so onActivityCreated reads a null product id, a false
     * fromProductDetails and null families; colourIds ends up empty and the ideas are shown
     * unfiltered.
     */
    public static MyColoursFragment newInstance(int ideaId,String ideaName,String ideaSpace) {
        MyColoursFragment fragment = new MyColoursFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("idea_id", ideaId);
        bundle.putString("idea_name",ideaName);
        bundle.putString("idea_space",ideaSpace);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The bundle is used as given; the keys read from it are "product_id", fromProductDetailsKey,
     * "all_colours_for_product" and the three idea keys.
     */
    public static MyColoursFragment newInstanceFromArgs(Bundle args) {
        MyColoursFragment fragment = new MyColoursFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks through myIdeaColors for the idea whose name matches myIdeaName and for the index of
     * the tapped colour in it by colour id, then sends that idea's full list and the index. For
     * example, tapping the second of an idea's three colours sends all three with selectedPosition
     * 1. The break only ends the inner loop, so a later idea with the same name and colour
     * replaces an earlier match.
     */
    public final void returnSelectedColor(Color color, String myIdeaName){
        Intent i = new Intent();
        int pos = 0;
        List<Color> colors = null;
        if (this.myIdeaColors != null && !this.myIdeaColors.isEmpty()) {
            for (MyIdeaColorsCustomClass myIdeas : this.myIdeaColors) {
                if (myIdeaName == myIdeas.getMyIdeaName().getIdeaName()) {
                    for (int cc = 0; cc < myIdeas.getMyIdeaColors().size(); cc++) {
                        if (myIdeas.getMyIdeaColors().get(cc).getColorId() == color.getColorId()) {
                            pos = cc;
                            colors = myIdeas.getMyIdeaColors();
                            break;
                        }
                    }
                }
            }
        }
        if (colors == null) {
            return;
        }
        ArrayList<Color> colour = new ArrayList<>();
        // colors stays null when nothing matches; nothing is returned then.
        colour.addAll(colors);
        // The colours are copied into an ArrayList because putParcelableArrayListExtra accepts
        // only that type.
        i.putParcelableArrayListExtra("colorList",colour);
        i.putExtra("selectedPosition",pos);
        // hand the idea's colours and the chosen position back to the bottom sheet
        getParentFragment().getTargetFragment().onActivityResult(2,
                5000, i);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both view models are scoped to this fragment through its own ViewModelProvider.
        myIdeasViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);

        paintEstimateViewModel
                = new ViewModelProvider(this).get(PaintEstimateViewModel.class);

        // Any argument bundle, including the one built by newInstance, takes the product path;
        // only a fragment with no arguments at all loads its ideas directly.
        if (getArguments() != null) {
            productId = getArguments().getString("product_id");
            fromProductDetails = getArguments().getBoolean(fromProductDetailsKey);
            productFamilies = getArguments().getParcelableArrayList("all_colours_for_product");

            // setProductColours ends by calling loadMyIdeas, so each branch starts exactly one
            // load.
            setProductColours(productFamilies);
        } else {
            loadMyIdeas();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key leaves ideaId at 0 and the name or space null.
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_my_colors, container, false);
        return binding.getRoot();
    }
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onActivityCreated, whose subscription is already stored, so this
        // reloads only after onStop has cleared it; the null check covers a view model not yet
        // created.
        if (myIdeasViewModel != null && disposables.size() == 0) {
            loadMyIdeas();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Clearing the disposables stops idea loading once the fragment is no longer visible; it
        // restarts in onStart.
        if (disposables != null) {
            disposables.clear();
        }
    }
    /**
     * Null families, null entries and null colour lists are skipped, so colourIds is a non-null,
     * possibly empty list before loading starts, which the contains calls in filterMyIdeas depend
     * on.
     */
    public final void setProductColours(List<ProductsToColorFamily> productFamilies) {
        colourIds = new ArrayList<>();
        if (productFamilies != null) {
            for (ProductsToColorFamily family : productFamilies) {
                if (family != null) {
                    if (family.getColours() != null) {
                        colourIds.addAll(family.getColours());
                    }
                }
            }
        }
        loadMyIdeas();
        
    }

    /**
     * Keeps the uids that appear both in the given list and in the product's colourIds, then
     * rebuilds each idea with only those colours. For example, product uids [A, B] and ideas
     * holding [A, C] and [D] give filterColours [A], a first idea holding only A, and a second
     * idea with no colour added. With no overlap at all, the empty state is shown.
     */
    public final void filterMyIdeas(List<String> colourIds, List<MyIdeaColorsCustomClass> myIdeas) {
        List<String> filterColours = new ArrayList<>();
        // The parameter shadows the field: the parameter holds the ideas' uids and this.colourIds
        // the product's, and a uid used by several ideas is added once for each use.
        for (int t = 0; t < colourIds.size(); t++) {
            if (this.colourIds.contains(colourIds.get(t))) {
                filterColours.add(colourIds.get(t));
            }
        }
        if(filterColours.size() > 0){
            List<MyIdeaColorsCustomClass> filteredIdeas = new ArrayList<>();
            for(MyIdeaColorsCustomClass idea : myIdeas){
                MyIdeaColorsCustomClass myIdeaColor = new MyIdeaColorsCustomClass();
                for(Color color : idea.getMyIdeaColors()){
                    if(filterColours.contains(color.getUid())){
                        myIdeaColor.addMyIdeaColors(color);
                    }
                    // Because the name is set inside the colour loop, it is copied only for an
                    // idea that has at least one colour.
                    myIdeaColor.setMyIdeaName(idea.getMyIdeaName());
                }
                filteredIdeas.add(myIdeaColor);
            }
            showIdeas(filteredIdeas);
        }else{
            showEmptyState();
        }
    }

    /**
     * Turns every idea's colours into their uids and passes them, with the ideas, to
     * filterMyIdeas; a null or empty idea list goes straight to the empty state.
     */
    public final void collectColourUids(List<MyIdeaColorsCustomClass> ideas) {
        List<Color> allColors = new ArrayList<>();
        selectedColourUids = new ArrayList<>();
        if(!CommonUtils.isNullOrEmpty(ideas)) {
            for (MyIdeaColorsCustomClass myIdea : ideas) {
                allColors.addAll(myIdea.getMyIdeaColors());
            }
            for (Color color : allColors) {
                selectedColourUids.add(color.getUid());
            }
            filterMyIdeas(selectedColourUids,ideas);
        }else{
            showEmptyState();
        }

    }

    /**
     * The subscription is stored so onStop can end it; every emission, not only the first, redraws
     * the list through onMyIdeasLoaded.
     */
    public final void loadMyIdeas() {
        Disposable d = myIdeasViewModel.getAllIdeaColors()
                .doOnNext(ideas -> {
                    onMyIdeasLoaded(ideas);
                }).subscribe();

        disposables.add(d);
    }

    /**
     * The product flow filters and leaves myIdeaColors untouched, while the plain flow records the
     * list so returnSelectedColor can search it later.
     */
    public final void onMyIdeasLoaded(List<MyIdeaColorsCustomClass> myIdeas) {
        if(fromProductDetails){
            collectColourUids(myIdeas);
        }else {
            myIdeaColors = myIdeas;
            showIdeas(myIdeas);
        }
    }



    /**
     * Hides the spinner and the empty-state header and reveals the scrolling container.
     */
    public final void showIdeasList(){
        binding.progressBar.setVisibility(View.GONE);
        binding.headerView.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.container.setVisibility(View.VISIBLE);
    }
    /**
     * Ideas without colours are dropped; if none remain, or the list is null or empty, the empty
     * state is shown.
     */
    public final void showIdeas(List<MyIdeaColorsCustomClass> myIdeas) {
        if (!CommonUtils.isNullOrEmpty(myIdeas)) {
            showIdeasList();
            List<MyIdeaColorsCustomClass> filteredIdeas = new ArrayList<>();
            for (MyIdeaColorsCustomClass myIdea:myIdeas) {
                if (!myIdea.getMyIdeaColors().isEmpty()) {
                    filteredIdeas.add(myIdea);
                }
            }
            // Clearing first keeps repeated emissions from stacking duplicate groups.
            binding.container.removeAllViews();
            if (filteredIdeas.size()>0) {
                for (MyIdeaColorsCustomClass idea : filteredIdeas) {
                    MyIdeaName myIdeaName = idea.getMyIdeaName();

                    List<Color> colors = idea.getMyIdeaColors();
                    ColorHolderView holderView = new ColorHolderView(getContext());

                    // Each idea gets its own five-column grid titled with the idea name, and all
                    // grids share colorSelectionListener.
                    holderView.setColumnSpanCount(5);
                    holderView.showColors(myIdeaName.getIdeaName(), colors, colorSelectionListener);
                    binding.container.addView(holderView);
                }
            }else{
                // showIdeasList has already run, so this switches the visibility back to the empty
                // layout.
                showEmptyState();
            }
        } else {
            showEmptyState();
        }
    }

    /**
     * Reverses every visibility change made by showIdeasList.
     */
    public final void showEmptyState() {
        binding.progressBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);
        binding.container.setVisibility(View.GONE);
        binding.headerView.setVisibility(View.VISIBLE);
    }

}
