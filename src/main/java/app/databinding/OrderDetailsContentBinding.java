/*
 * Keeps references to every view of an order details layout for the screen that fills it. The
 * constructor stores each argument in the field of the same name. It then points a second set of
 * fields at some of the same objects, so one view can be reached under two names, for example
 * summaryLayout and creditLabel2. No binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailsContentBinding extends BindingBase {
    /**
     * This field is not final and the constructor does not set it, so it stays null until a caller
     * assigns the words.
     */
    public LanguageWords languageWords;
    /**
     * Field names do not follow the view types: actionsRecycler and addressLayout are
     * text-with-icon views, and cancelLayout and cityText are PriceViews. Go by the declared type
     * when using them.
     */
    public final ElmerioTextWithIconView actionsRecycler;
    public final ElmerioTextWithIconView addressLayout;
    public final ConstraintLayout buildingText;
    public final PriceView cancelLayout;
    public final PriceView cityText;
    public final AppCompatImageView cntryTxt;
    public final ShapeableImageView commentLayout;
    public final ShapeableImageView couponText;
    public final ConstraintLayout creditLabel;
    public final ConstraintLayout creditLabel2;
    public final ConstraintLayout discLabel;
    public final ConstraintLayout dlvryIcon;
    public final PriceView dlvryTxt;
    public final ConstraintLayout eMail;
    public final ConstraintLayout emailTxt;
    public final LinearLayout footerTxt;
    public final ConstraintLayout helpTxt;
    public final ConstraintLayout infoLlt;
    /**
     * infoTxt, invoiceIcon and itemsLayout are the only RecyclerViews here; itemsRecycler, despite
     * its name, is a ConstraintLayout.
     */
    public final RecyclerView infoTxt;
    public final RecyclerView invoiceIcon;
    public final RecyclerView itemsLayout;
    public final ConstraintLayout itemsRecycler;
    public final ConstraintLayout itemsSectionView;
    public final PriceView lastName;
    public final PriceView lblHeader;
    public final PriceView lblNote;
    public final PriceView lblSttTime;
    /**
     * lblStts is a text-with-icon view set among the plain text views, as are phnTxt, plcLbl and
     * vatLabel further down.
     */
    public final ElmerioTextWithIconView lblStts;
    public final ElmerioTextView labelText;
    public final ElmerioTextView loc;
    public final ElmerioTextView mPrdctImg;
    public final ElmerioTextView name;
    public final ElmerioTextView nameLocality;
    public final ElmerioTextView noteSection;
    public final ElmerioTextView noteTxt;
    public final ElmerioTextView orderInfoLayout;
    public final ElmerioTextView paidLabel;
    public final ElmerioTextView paymentSection;
    public final ElmerioTextWithIconView phnTxt;
    public final ElmerioTextView phoneTxt;
    public final ElmerioTextView placeTxt;
    public final ElmerioTextWithIconView plcLbl;
    public final ElmerioTextView price;
    public final ElmerioTextView refundSection;
    public final ElmerioTextView subtotalPrice;
    public final ElmerioTextView thirdSectionView;
    public final ElmerioTextView thitlDetail2;
    public final ElmerioTextView thitlDetail3;
    public final ElmerioTextView totalLabel;
    public final ElmerioTextView ustrptv;
    public final ElmerioTextWithIconView vatLabel;
    public final ElmerioTextView vatLabel2;
    public final PriceView vatValue;
    public final PriceView vlBlance;
    // the names OrderDetailsBinding2 reads its tagged views under, the same views as the fields above (its itemsLayout and
    // cancelLayout are the fields above of those names)
    public final ElmerioTextWithIconView enquiryIcon, enquiryView;
    /**
     * Holds the same object as couponText; commentLayout is the other ShapeableImageView and has
     * no second name.
     */
    public final ShapeableImageView secondImage;
    /**
     * These seven final fields hold no views of their own; the constructor fills each one from one
     * of the ConstraintLayout arguments.
     */
    public final ConstraintLayout summaryLayout, totalsLayout, couponLayout, shipmentLayout, receiverLayout, invoiceLayout, refundLayout;
    /**
     * Holds the footerTxt argument, the layout's only LinearLayout.
     */
    public final LinearLayout trackingLayout;
    /**
     * Filled from plain text view arguments, so reading footerText and reading vatLabel2 reach the
     * same view.
     */
    public final ElmerioTextView paymentLabel, taxLabel, shippingLabel, footerText;

    /**
     * Takes the binding component first and the root view second, then one view per field in field
     * order. Each argument is stored as given, without checks.
     */
    public OrderDetailsContentBinding(Object obj, View view, ElmerioTextWithIconView actionsRecycler,
            ElmerioTextWithIconView addressLayout, ConstraintLayout buildingText, PriceView cancelLayout,
            PriceView cityText, AppCompatImageView cntryTxt, ShapeableImageView commentLayout,
            ShapeableImageView couponText, ConstraintLayout creditLabel, ConstraintLayout creditLabel2,
            ConstraintLayout discLabel, ConstraintLayout dlvryIcon, PriceView dlvryTxt, ConstraintLayout eMail,
            ConstraintLayout emailTxt, LinearLayout footerTxt, ConstraintLayout helpTxt, ConstraintLayout infoLlt,
            RecyclerView infoTxt, RecyclerView invoiceIcon, RecyclerView itemsLayout, ConstraintLayout itemsRecycler,
            ConstraintLayout itemsSectionView, PriceView lastName, PriceView lblHeader, PriceView lblNote,
            PriceView lblSttTime, ElmerioTextWithIconView lblStts, ElmerioTextView labelText, ElmerioTextView loc,
            ElmerioTextView mPrdctImg, ElmerioTextView name, ElmerioTextView nameLocality, ElmerioTextView noteSection,
            ElmerioTextView noteTxt, ElmerioTextView orderInfoLayout, ElmerioTextView paidLabel,
            ElmerioTextView paymentSection, ElmerioTextWithIconView phnTxt, ElmerioTextView phoneTxt,
            ElmerioTextView placeTxt, ElmerioTextWithIconView plcLbl, ElmerioTextView price, ElmerioTextView refundSection,
            ElmerioTextView subtotalPrice, ElmerioTextView thirdSectionView, ElmerioTextView thitlDetail2,
            ElmerioTextView thitlDetail3, ElmerioTextView totalLabel, ElmerioTextView ustrptv,
            ElmerioTextWithIconView vatLabel, ElmerioTextView vatLabel2, PriceView vatValue, PriceView vlBlance) {
        // Passes the root view and the binding component to BindingBase with zero in between, as
        // the other abstract bindings in this package do.
        super(view, 0, obj);
        this.actionsRecycler = actionsRecycler;
        this.addressLayout = addressLayout;
        this.buildingText = buildingText;
        this.cancelLayout = cancelLayout;
        this.cityText = cityText;
        this.cntryTxt = cntryTxt;
        this.commentLayout = commentLayout;
        this.couponText = couponText;
        this.creditLabel = creditLabel;
        this.creditLabel2 = creditLabel2;
        this.discLabel = discLabel;
        this.dlvryIcon = dlvryIcon;
        this.dlvryTxt = dlvryTxt;
        this.eMail = eMail;
        this.emailTxt = emailTxt;
        this.footerTxt = footerTxt;
        this.helpTxt = helpTxt;
        this.infoLlt = infoLlt;
        this.infoTxt = infoTxt;
        this.invoiceIcon = invoiceIcon;
        this.itemsLayout = itemsLayout;
        this.itemsRecycler = itemsRecycler;
        this.itemsSectionView = itemsSectionView;
        this.lastName = lastName;
        this.lblHeader = lblHeader;
        this.lblNote = lblNote;
        this.lblSttTime = lblSttTime;
        this.lblStts = lblStts;
        this.labelText = labelText;
        this.loc = loc;
        this.mPrdctImg = mPrdctImg;
        this.name = name;
        this.nameLocality = nameLocality;
        this.noteSection = noteSection;
        this.noteTxt = noteTxt;
        this.orderInfoLayout = orderInfoLayout;
        this.paidLabel = paidLabel;
        this.paymentSection = paymentSection;
        this.phnTxt = phnTxt;
        this.phoneTxt = phoneTxt;
        this.placeTxt = placeTxt;
        this.plcLbl = plcLbl;
        this.price = price;
        this.refundSection = refundSection;
        this.subtotalPrice = subtotalPrice;
        this.thirdSectionView = thirdSectionView;
        this.thitlDetail2 = thitlDetail2;
        this.thitlDetail3 = thitlDetail3;
        this.totalLabel = totalLabel;
        this.ustrptv = ustrptv;
        this.vatLabel = vatLabel;
        this.vatLabel2 = vatLabel2;
        this.vatValue = vatValue;
        this.vlBlance = vlBlance;
        // Each alias gets the same argument as a primary field, so both names reach one view.
        // enquiryIcon is actionsRecycler, enquiryView is addressLayout and secondImage is
        // couponText.
        this.enquiryIcon = actionsRecycler; this.enquiryView = addressLayout; this.secondImage = couponText;
        // summaryLayout takes creditLabel2, totalsLayout takes dlvryIcon, couponLayout takes eMail
        // and shipmentLayout takes emailTxt. A change to those views shows under both names.
        this.summaryLayout = creditLabel2; this.totalsLayout = dlvryIcon; this.couponLayout = eMail; this.shipmentLayout = emailTxt;
        // trackingLayout is footerTxt, receiverLayout is helpTxt, invoiceLayout is infoLlt and
        // refundLayout is itemsRecycler.
        this.trackingLayout = footerTxt; this.receiverLayout = helpTxt; this.invoiceLayout = infoLlt; this.refundLayout = itemsRecycler;
        // The text aliases take price, thirdSectionView, thitlDetail2 and vatLabel2, in the order
        // of the alias fields.
        this.paymentLabel = price; this.taxLabel = thirdSectionView; this.shippingLabel = thitlDetail2; this.footerText = vatLabel2;
    }
}
