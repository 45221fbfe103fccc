/*
 * Builds and runs an App Inventor form for a four-button game, with the whole form expressed as
 * Kawa Scheme objects. run() handles each block in one of two ways: in REPL mode it applies the
 * block to the live form at once, and otherwise it queues global variables, components, event
 * registrations and property setters in lists. $define calls run() and then works through those
 * lists in order: it registers events, creates components inside their containers, evaluates
 * globals, forces the form setters, runs component init thunks and calls each component's
 * Initialize. Events come in through dispatchEvent, which looks the handler up in the form
 * environment by component and event name. The handlers share state through the globals g$אקראי,
 * g$הצלחות and g$פישולים and through the procedure p$הפעולה, which starts each round.
 */
package io.zaldatec.emn308.RED;

import com.calsanix.fahadboss10.MathFormulas.MathFormulas;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.lanvilio.ai.MicrosoftImageRecognizer;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Acts as both the Android form and the Kawa module body. Runnable.run() fills the queues, and
 * $define consumes them.
 */
public class Screen2 extends Form
  implements Runnable
{
  /**
   * Nameless zero-argument procedures. The constructor pairs each one with a selector number.
   * run() passes them as value thunks for globals or as init thunks for components.
   */
  static ModuleMethod thunk1, thunk2, thunk3, thunk4, thunk5, thunk6, thunk7, thunk8, thunk9, thunk10;

  static ModuleMethod thunk11, thunk12, thunk13, thunk14, thunk15, thunk16, thunk17, thunk18, thunk19, thunk20;

  static ModuleMethod thunk21, thunk22, thunk23, thunk24, thunk25, thunk26, thunk27, thunk28, thunk29, thunk30;

  static ModuleMethod thunk31, thunk32, thunk33;

  /**
   * Interned symbols for component names, property names, global variable names, handler names and
   * the coercion types "number", "text", "boolean" and "any".
   */
  static final SimpleSymbol Lit0, Lit1, Lit2, Lit3, Lit4, Lit6, Lit7, Lit12, Lit15, Lit16, Lit18, Lit19, Lit21, Lit23, Lit26, Lit27, Lit29, Lit30;

  static final SimpleSymbol Lit50, Lit51, Lit52, Lit54, Lit55, Lit56, Lit57, Lit58, Lit60, Lit61, Lit62, Lit63, Lit66, Lit67, Lit68, Lit69, Lit70, Lit72, Lit73, Lit79;

  static final SimpleSymbol Lit82, Lit84, Lit85, Lit91, Lit92, Lit99, Lit106, Lit113, Lit115, Lit122, Lit124, Lit125, Lit128, Lit129, Lit130, Lit133;

  static final SimpleSymbol Lit137, Lit138, Lit139, Lit140, Lit141, Lit142, Lit143, Lit144, Lit145, Lit146, Lit147, Lit148, Lit149, Lit150, Lit151, Lit152;

  /**
   * Integer constants used as property values, list indexes and random bounds. Several of them
   * hold equal values, such as Lit33, Lit36, Lit39 and Lit41.
   */
  static final IntNum Lit5, Lit8, Lit9, Lit13, Lit17, Lit20, Lit22, Lit24, Lit33, Lit34, Lit36, Lit37, Lit39, Lit41, Lit53, Lit59, Lit74, Lit83;

  /**
   * Type lists such as (number number) or (any any), each tagged with a source position. They are
   * passed as the argument-type list for each callYailPrimitive call.
   */
  static final PairWithPosition Lit10, Lit11, Lit14, Lit25, Lit28, Lit31, Lit32, Lit35, Lit38, Lit40, Lit42, Lit43, Lit44, Lit45, Lit46, Lit47, Lit48, Lit49;

  static final PairWithPosition Lit64, Lit65, Lit87, Lit88, Lit89, Lit90, Lit95, Lit96, Lit97, Lit98, Lit102, Lit103, Lit104, Lit105, Lit109, Lit110, Lit111, Lit112, Lit121;

  /**
   * Fully qualified component class names. addToComponents queues them, and $define passes them to
   * Invoke.make for construction.
   */
  static final FString Lit71, Lit75, Lit76, Lit77, Lit78, Lit80, Lit81, Lit86, Lit93, Lit94, Lit100, Lit101, Lit107, Lit108;

  static final FString Lit114, Lit116, Lit117, Lit118, Lit119, Lit120, Lit123, Lit126, Lit127, Lit131, Lit132, Lit134, Lit135, Lit136;

  /**
   * Stays null while run() executes. $define assigns it this instance only after run() returns.
   */
  public static Screen2 Screen2;
  public Boolean $Stdebug$Mnform$St;
  public HorizontalArrangement Horizontal_Arrangement1;
  public Label Label3;
  public MathFormulas MathFormulas1;
  public MicrosoftImageRecognizer MicrosoftImageRecognizer1;
  public Notifier Notifier1;
  /**
   * Entries of the form (container type name init-thunk), consed on the front, so the list is
   * newest first until $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs of (component . event), consed on the front. $define registers them without reversing
   * the list.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises for deferred form property setters. $define reverses this list and forces each entry.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to components, handlers and the form itself. run() creates it under the name
   * "Screen2", and lookupInFormEnvironment tolerates it being null.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the evaluated globals that $define stores. Its name is the form name followed by
   * "-global-vars".
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Pairs of (symbol value-thunk), consed on the front. $define reverses them, so they are
   * evaluated in declaration order.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each component field's name must equal the symbol it is queued under. $define fills the field
   * reflectively through SlotSet and later reads it back through SlotGet.
   */
  public Button אמצע;
  public Button הכי_ימין;
  public Label הצלחות;
  public Button ימין;
  public Button משחקחדש;
  public Label פישולים;
  public Player צליל_הצלחה;
  public Button שמאל;
  public Label תווית_1;
  /**
   * Procedure objects the runtime calls by name. Each one wraps the frame together with a selector
   * that identifies the body to run.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen2$Initialize;
  public final ModuleMethod שמאל$Click;
  public final ModuleMethod אמצע$Click;
  public final ModuleMethod הכי_ימין$Click;
  public final ModuleMethod ימין$Click;
  public final ModuleMethod משחקחדש$Click;

  // Interned symbols, numbers, type names and source positions used by the blocks.
  static
  {
    // Each PairWithPosition below records the path in yail and a position number, so that errors
    // from a primitive call can point back to its block.
    try
    {
      String yail = "/tmp/1648057984109_0.5027677807714196-0/youngandroidproject/../src/io/zaldatec/sampleuser/RED/Screen2.yail";
      // readResolve returns the interned instance, so symbols built here compare identical to the
      // ones the runtime creates for the same name.
      Lit152 = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      Lit151 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit150 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit149 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      Lit148 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit147 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit146 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit145 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit144 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit143 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit142 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit141 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit140 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit139 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit138 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit137 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      Lit136 = new FString("com.google.appinventor.components.runtime.Notifier");
      Lit135 = new FString("com.google.appinventor.components.runtime.Notifier");
      Lit134 = new FString("com.calsanix.fahadboss10.MathFormulas.MathFormulas");
      Lit133 = (SimpleSymbol) new SimpleSymbol("MathFormulas1").readResolve();
      Lit132 = new FString("com.calsanix.fahadboss10.MathFormulas.MathFormulas");
      Lit131 = new FString("com.lanvilio.ai.MicrosoftImageRecognizer");
      Lit130 = (SimpleSymbol) new SimpleSymbol("subscriptionKey").readResolve();
      Lit129 = (SimpleSymbol) new SimpleSymbol("serverUrl").readResolve();
      Lit128 = (SimpleSymbol) new SimpleSymbol("MicrosoftImageRecognizer1").readResolve();
      Lit127 = new FString("com.lanvilio.ai.MicrosoftImageRecognizer");
      Lit126 = new FString("com.google.appinventor.components.runtime.Player");
      Lit125 = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      Lit124 = (SimpleSymbol) new SimpleSymbol("צליל_הצלחה").readResolve();
      Lit123 = new FString("com.google.appinventor.components.runtime.Player");
      Lit122 = (SimpleSymbol) new SimpleSymbol("משחקחדש$Click").readResolve();
      Lit51 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      Lit121 = PairWithPosition.make(Lit51, LList.Empty, yail, 569422);
      Lit120 = new FString("com.google.appinventor.components.runtime.Button");
      Lit119 = new FString("com.google.appinventor.components.runtime.Button");
      Lit118 = new FString("com.google.appinventor.components.runtime.Label");
      Lit117 = new FString("com.google.appinventor.components.runtime.Label");
      Lit116 = new FString("com.google.appinventor.components.runtime.Label");
      Lit115 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      Lit114 = new FString("com.google.appinventor.components.runtime.Label");
      Lit113 = (SimpleSymbol) new SimpleSymbol("ימין$Click").readResolve();
      Lit18 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      Lit112 = PairWithPosition.make(Lit18, PairWithPosition.make(Lit18, LList.Empty, yail, 442865), yail, 442857);
      Lit111 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 442746), yail, 442741);
      Lit110 = PairWithPosition.make(Lit18, PairWithPosition.make(Lit18, LList.Empty, yail, 442570), yail, 442562);
      Lit109 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 442457), yail, 442452);
      Lit108 = new FString("com.google.appinventor.components.runtime.Button");
      Lit107 = new FString("com.google.appinventor.components.runtime.Button");
      Lit106 = (SimpleSymbol) new SimpleSymbol("הכי_ימין$Click").readResolve();
      Lit105 = PairWithPosition.make(Lit18, PairWithPosition.make(Lit18, LList.Empty, yail, 389617), yail, 389609);
      Lit104 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 389498), yail, 389493);
      Lit103 = PairWithPosition.make(Lit18, PairWithPosition.make(Lit18, LList.Empty, yail, 389322), yail, 389314);
      Lit102 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 389209), yail, 389204);
      Lit101 = new FString("com.google.appinventor.components.runtime.Button");
      Lit100 = new FString("com.google.appinventor.components.runtime.Button");
      Lit99 = (SimpleSymbol) new SimpleSymbol("אמצע$Click").readResolve();
      Lit98 = PairWithPosition.make(Lit18, PairWithPosition.make(Lit18, LList.Empty, yail, 336369), yail, 336361);
      Lit97 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 336250), yail, 336245);
      Lit96 = PairWithPosition.make(Lit18, PairWithPosition.make(Lit18, LList.Empty, yail, 336074), yail, 336066);
      Lit95 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 335961), yail, 335956);
      Lit94 = new FString("com.google.appinventor.components.runtime.Button");
      Lit93 = new FString("com.google.appinventor.components.runtime.Button");
      Lit92 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit91 = (SimpleSymbol) new SimpleSymbol("שמאל$Click").readResolve();
      Lit90 = PairWithPosition.make(Lit18, PairWithPosition.make(Lit18, LList.Empty, yail, 283121), yail, 283113);
      Lit89 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 283002), yail, 282997);
      Lit88 = PairWithPosition.make(Lit18, PairWithPosition.make(Lit18, LList.Empty, yail, 282826), yail, 282818);
      Lit87 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 282713), yail, 282708);
      Lit86 = new FString("com.google.appinventor.components.runtime.Button");
      Lit85 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit84 = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      Lit83 = IntNum.make(70);
      Lit82 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Lit81 = new FString("com.google.appinventor.components.runtime.Button");
      Lit80 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit79 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      Lit78 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit77 = new FString("com.google.appinventor.components.runtime.Label");
      Lit76 = new FString("com.google.appinventor.components.runtime.Label");
      Lit75 = new FString("com.google.appinventor.components.runtime.Label");
      Lit74 = IntNum.make(30);
      Lit73 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Lit72 = (SimpleSymbol) new SimpleSymbol("תווית_1").readResolve();
      Lit71 = new FString("com.google.appinventor.components.runtime.Label");
      Lit70 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Lit69 = (SimpleSymbol) new SimpleSymbol("Screen2$Initialize").readResolve();
      Lit68 = (SimpleSymbol) new SimpleSymbol("פישולים").readResolve();
      Lit67 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit66 = (SimpleSymbol) new SimpleSymbol("הצלחות").readResolve();
      Lit65 = PairWithPosition.make(Lit152, PairWithPosition.make(Lit18, LList.Empty, yail, 119034), yail, 119028);
      Lit64 = PairWithPosition.make(Lit152, PairWithPosition.make(Lit18, LList.Empty, yail, 118897), yail, 118891);
      Lit63 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit62 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit61 = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      Lit60 = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      Lit59 = IntNum.make(new int[] { -32123419, 0 });
      Lit58 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit57 = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      Lit56 = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      Lit55 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      Lit54 = (SimpleSymbol) new SimpleSymbol("AboutScreenTitle").readResolve();
      Lit53 = IntNum.make(new int[] { -32123419, 0 });
      Lit52 = (SimpleSymbol) new SimpleSymbol("AboutScreenBackgroundColor").readResolve();
      Lit50 = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      Lit49 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 50646), yail, 50641);
      Lit48 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 50470), yail, 50465);
      Lit47 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 50294), yail, 50289);
      Lit46 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 50118), yail, 50113);
      Lit45 = PairWithPosition.make(Lit51, LList.Empty, yail, 50003);
      Lit44 = PairWithPosition.make(Lit51, LList.Empty, yail, 49853);
      Lit43 = PairWithPosition.make(Lit18, PairWithPosition.make(Lit18, LList.Empty, yail, 49634), yail, 49626);
      Lit42 = PairWithPosition.make(Lit18, PairWithPosition.make(Lit18, LList.Empty, yail, 49251), yail, 49243);
      Lit41 = IntNum.make(-65536);
      Lit40 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 50646), yail, 50641);
      Lit39 = IntNum.make(-65536);
      Lit38 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 50470), yail, 50465);
      Lit37 = IntNum.make(3);
      Lit36 = IntNum.make(-65536);
      Lit35 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 50294), yail, 50289);
      Lit34 = IntNum.make(2);
      Lit33 = IntNum.make(-65536);
      Lit32 = PairWithPosition.make(Lit151, PairWithPosition.make(Lit151, LList.Empty, yail, 50118), yail, 50113);
      Lit31 = PairWithPosition.make(Lit51, LList.Empty, yail, 50003);
      Lit30 = (SimpleSymbol) new SimpleSymbol("ButtonClick").readResolve();
      Lit29 = (SimpleSymbol) new SimpleSymbol("משחקחדש").readResolve();
      Lit28 = PairWithPosition.make(Lit51, LList.Empty, yail, 49853);
      Lit27 = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      Lit26 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      Lit25 = PairWithPosition.make(Lit18, PairWithPosition.make(Lit18, LList.Empty, yail, 49634), yail, 49626);
      Lit24 = IntNum.make(-12303292);
      Lit23 = (SimpleSymbol) new SimpleSymbol("הכי_ימין").readResolve();
      Lit22 = IntNum.make(-12303292);
      Lit21 = (SimpleSymbol) new SimpleSymbol("אמצע").readResolve();
      Lit20 = IntNum.make(-12303292);
      Lit19 = (SimpleSymbol) new SimpleSymbol("ימין").readResolve();
      Lit17 = IntNum.make(-12303292);
      Lit16 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Lit15 = (SimpleSymbol) new SimpleSymbol("שמאל").readResolve();
      Lit14 = PairWithPosition.make(Lit18, PairWithPosition.make(Lit18, LList.Empty, yail, 49251), yail, 49243);
      Lit13 = IntNum.make(5);
      Lit12 = (SimpleSymbol) new SimpleSymbol("p$הפעולה").readResolve();
      Lit11 = PairWithPosition.make(Lit18, PairWithPosition.make(Lit18, LList.Empty, yail, 45140), yail, 45132);
      Lit10 = PairWithPosition.make(Lit18, PairWithPosition.make(Lit18, LList.Empty, yail, 45140), yail, 45132);
      Lit9 = IntNum.make(4);
      Lit8 = IntNum.make(1);
      Lit7 = (SimpleSymbol) new SimpleSymbol("g$אקראי").readResolve();
      Lit6 = (SimpleSymbol) new SimpleSymbol("g$פישולים").readResolve();
      Lit5 = IntNum.make(0);
      Lit4 = (SimpleSymbol) new SimpleSymbol("g$הצלחות").readResolve();
      Lit3 = (SimpleSymbol) new SimpleSymbol("g$להעביר").readResolve();
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds one ModuleMethod per callable. The last constructor argument packs the argument counts
   * as max << 12 | min. For example, 4097 = 1 << 12 | 1 means exactly one argument, 8194 means
   * two, 16388 means four, and 8193 means one or two, which matches the two
   * lookupInFormEnvironment overloads. A value of 0 means no arguments.
   */
  public Screen2()
  {
    ModuleInfo.register(this);

    // A single frame serves every method. $main links it back to this form so that bodies run
    // against this instance.
    Screen2$frame frame = new Screen2$frame();
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit137, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, Lit138, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit139, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit140, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, Lit141, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, Lit142, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, Lit143, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, Lit144, 16388);

    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, Lit145, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, Lit146, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, Lit147, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, Lit148, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, Lit149, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, Lit150, 8194);
    // Only thunk1 carries a source-location property. It is the thunk that $define later queues
    // for *the-null-value*.
    thunk1 = new ModuleMethod(frame, 17, null, 0);
    thunk1.setProperty("source-location", "/tmp/runtime363568459752595713.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    thunk2 = new ModuleMethod(frame, 19, null, 0);
    thunk3 = new ModuleMethod(frame, 20, null, 0);
    thunk4 = new ModuleMethod(frame, 21, null, 0);
    thunk5 = new ModuleMethod(frame, 22, null, 0);
    thunk6 = new ModuleMethod(frame, 23, null, 0);
    thunk8 = new ModuleMethod(frame, 24, null, 0);
    thunk7 = new ModuleMethod(frame, 25, null, 0);
    thunk9 = new ModuleMethod(frame, 26, null, 0);
    // The selector numbers must stay unique across all methods built here. thunk8 takes selector
    // 24 and thunk7 takes 25, so the numbering does not follow the field names.
    this.Screen2$Initialize = new ModuleMethod(frame, 27, Lit69, 0);
    thunk10 = new ModuleMethod(frame, 28, null, 0);
    thunk11 = new ModuleMethod(frame, 29, null, 0);
    thunk12 = new ModuleMethod(frame, 30, null, 0);
    thunk13 = new ModuleMethod(frame, 31, null, 0);
    thunk14 = new ModuleMethod(frame, 32, null, 0);
    thunk15 = new ModuleMethod(frame, 33, null, 0);
    thunk16 = new ModuleMethod(frame, 34, null, 0);
    thunk17 = new ModuleMethod(frame, 35, null, 0);
    this.שמאל$Click = new ModuleMethod(frame, 36, Lit91, 0);
    thunk18 = new ModuleMethod(frame, 37, null, 0);
    thunk19 = new ModuleMethod(frame, 38, null, 0);
    this.אמצע$Click = new ModuleMethod(frame, 39, Lit99, 0);
    thunk20 = new ModuleMethod(frame, 40, null, 0);
    thunk21 = new ModuleMethod(frame, 41, null, 0);
    this.הכי_ימין$Click = new ModuleMethod(frame, 42, Lit106, 0);
    thunk22 = new ModuleMethod(frame, 43, null, 0);
    thunk23 = new ModuleMethod(frame, 44, null, 0);
    this.ימין$Click = new ModuleMethod(frame, 45, Lit113, 0);
    thunk24 = new ModuleMethod(frame, 46, null, 0);
    thunk25 = new ModuleMethod(frame, 47, null, 0);
    thunk26 = new ModuleMethod(frame, 48, null, 0);
    thunk27 = new ModuleMethod(frame, 49, null, 0);
    thunk28 = new ModuleMethod(frame, 50, null, 0);
    thunk29 = new ModuleMethod(frame, 51, null, 0);
    this.משחקחדש$Click = new ModuleMethod(frame, 52, Lit122, 0);
    thunk30 = new ModuleMethod(frame, 53, null, 0);
    thunk31 = new ModuleMethod(frame, 54, null, 0);
    thunk32 = new ModuleMethod(frame, 55, null, 0);
    thunk33 = new ModuleMethod(frame, 56, null, 0);
  }

  /**
   * Joins the names of the given symbols into one interned symbol; for example, symbols a and bc
   * give abc. Any argument that is not a Symbol fails the cast, and that failure is rethrown
   * unchanged.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] args)
  {
    try
    {
      LList symbols = LList.makeList(args, 0);
      LList names = LList.Empty;
      for (Object rest = symbols; rest != LList.Empty; )
      {
        Pair pair = (Pair)rest;
        rest = pair.getCdr();
        Symbol symbol = (Symbol)pair.getCar();
        // Prepending reverses the order of the names, and reverseInPlace below restores argument
        // order before string-append joins them.
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }

      return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns the class's simple name, such as Button. dispatchGenericEvent builds handler names
   * from it, and a null argument throws.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    // The ~A directives each insert one value with display formatting. The resulting text goes to
    // androidLogForm, and then the binding is stored, replacing any earlier value for the same
    // symbol.
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // The one-argument form defaults to Boolean.FALSE. Callers test for that value to detect a
    // missing binding.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  // Falls back to the default when the environment is missing or the name is unbound.
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // For example, looking up an unbound name with default X returns X. A null environment also
    // returns the default instead of throwing.
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
      return this.form$Mnenvironment.get(name);
    }
    return defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for null, so it must only run after run()
   * has created form$Mnenvironment. dispatchEvent depends on that order.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    // Same pattern as addToFormEnvironment, but writes to the environment holding the globals that
    // $define evaluates.
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Adds a (component . event) pair at the head of the list. After three calls, the newest pair
    // is first.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // Adds the entry at the head of the list. The four items are in the order that $define reads
    // back with car, cadr, caddr and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valueThunk)
  {
    // The pair is (symbol thunk). The thunk is applied only in $define, so its value is computed
    // after all components exist.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    // Adds the entry at the head of the list. $define reverses the list, so entries run in the
    // order they were queued.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error)
  {
    // Sends the error's string form to the return-value channel. A null error is passed on as null
    // instead of being converted.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex)
  {
    try
    {
      // Calls the getMessage method on the exception by name through Kawa's named-part lookup, so
      // any object with getMessage works here.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));

      String errorType;
      // A YailRuntimeError supplies its own error type, and every other exception is labelled
      // "Runtime Error". The alert is then shown on this form with the "End Application" button
      // text.
      if ((ex instanceof YailRuntimeError)) {
        errorType = ((YailRuntimeError)ex).getErrorType();
      } else {
        errorType = "Runtime Error";
      }
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  /**
   * Runs the handler registered for component and event, and returns true only if the handler
   * finished without throwing. Exceptions are reported here instead of escaping to the caller.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    Symbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredObject))
    {
      // If the name is bound to a different object, the event came from a component that is no
      // longer the one registered, and it is ignored.
      if (lookupInFormEnvironment(registeredObject) != componentObject) {
        return false;
      }
      // Handlers are stored under symbols built from the component and event names, such as
      // שמאל$Click, and lookupHandler must produce the same name.
      Object handler = lookupHandler(registeredComponentName, eventName);
      try
      {
        // The event's arguments are turned into a Scheme list and spread into the handler. The
        // zero-argument Click handlers registered here expect an empty args array.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        handled = true;
      }
      catch (PermissionException exception)
      {
        exception.printStackTrace();
        // A PermissionNeeded event raised by the form itself is shown as an error alert. Any other
        // permission failure goes to PermissionDenied with the permission that was missing.
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
        handled = false;
      }
      catch (Throwable exception)
      {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
        handled = false;
      }
    }
    else
    {
      // An event for a name that was never bound is unregistered, so the dispatcher stops
      // forwarding it, and the event counts as not handled.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // Builds a name such as any$Button$Click from the component's simple class name and the event
    // name.
    Symbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // A result of Boolean.FALSE means no such handler is bound, so the event is silently skipped.
    if (handler != Boolean.FALSE) {
      try
      {
        // A generic handler receives the component, then a boolean telling it whether the event
        // was not already handled, then the event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception)
      {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      }
      catch (Throwable exception)
      {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Null component or event names are passed on as null, and the result is FALSE when no handler
    // is bound.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  @Override
  public void run()
  {
    // Swaps the context's consumer for VoidConsumer while the body runs, so any values written
    // during setup are discarded.
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error = null;
    try
    {
      run(context);
    }
    catch (Throwable thrown)
    {
      error = thrown;
    }
    // Receives any throwable caught above together with the saved consumer, so the context's
    // original consumer is handed back for restoring.
    ModuleBody.runCleanup(context, error, consumer);
  }

  public final void run(CallContext context)
  {
    // When reached through run(), this is the VoidConsumer installed there, so the REPL branches'
    // writeValues calls produce no output.
    Consumer result = context.consumer;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Fresh environments are created on every run, so bindings from an earlier run are not carried
    // over.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(Lit0), "-global-vars" }).toString());
    Screen2 = null;
    this.form$Mnname$Mnsymbol = Lit0;

    // All four queues start empty. $define reads them only after this method returns.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    // Each block checks *this-is-the-repl*. When it is set, the effect goes straight into the
    // current form. Otherwise the block is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), result);
    } else {
      // Only the thunk is stored here. The start value is read when $define applies it, after the
      // components are created.
      addToGlobalVars(Lit3, thunk2);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit4, Lit5), result);
    } else {
      addToGlobalVars(Lit4, thunk3);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit6, Lit5), result);
    } else {
      addToGlobalVars(Lit6, thunk4);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode, g$אקראי is drawn at once from the range 1 to 4 (Lit8 and Lit9).
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit7, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit8, Lit9), Lit10, "random integer")), result);
    } else {
      addToGlobalVars(Lit7, thunk5);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode, p$הפעולה is bound to thunk6 itself. The queued path stores thunk7, which
      // $define applies to get the bound value.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit12, thunk6), result);
    } else {
      addToGlobalVars(Lit12, thunk7);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Sets the form's properties one by one, each coerced to the named type. lambda10 has the
      // same sequence of setters.
      runtime.setAndCoerceProperty$Ex(Lit0, Lit50, "המשחק", Lit51);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit52, Lit53, Lit18);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit54, "המשחק", Lit51);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit55, Lit37, Lit18);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit56, Lit34, Lit18);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit57, "YOUR_APP_ID", Lit51);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit58, "RED", Lit51);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit16, Lit59, Lit18);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit60, "none", Lit51);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit61, Boolean.FALSE, Lit62);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit63, "המשחק", Lit51), result);
    }
    else
    {
      // In compiled mode, the same setters are bundled into thunk9 and deferred until $define.
      addToFormDoAfterCreation(new Promise(thunk9));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the Initialize handler under the symbol Screen2$Initialize, which is the name
      // lookupHandler builds for form Screen2 and event Initialize.
      runtime.addToCurrentFormEnvironment(Lit69, this.Screen2$Initialize);
    } else {
      addToFormEnvironment(Lit69, this.Screen2$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen2", "Initialize");
    } else {
      addToEvents(Lit0, Lit70);
    }
    // Each component field is cleared here and assigned later, either by $define's reflective set
    // or by the runtime in REPL mode.
    this.תווית_1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit71, Lit72, thunk10), result);
    } else {
      addToComponents(Lit0, Lit75, Lit72, thunk11);
    }
    this.הצלחות = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit76, Lit66, thunk12), result);
    } else {
      addToComponents(Lit0, Lit77, Lit66, thunk13);
    }
    this.Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit78, Lit79, thunk14), result);
    } else {
      addToComponents(Lit0, Lit80, Lit79, thunk15);
    }
    this.שמאל = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit79, Lit81, Lit15, thunk16), result);
    } else {
      // The four game buttons name Horizontal_Arrangement1 (Lit79) as their container, so that
      // arrangement must be queued, and therefore created, before them.
      addToComponents(Lit79, Lit86, Lit15, thunk17);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit91, this.שמאל$Click);
    } else {
      // Each button's Click handler is bound before its event is queued. If a name were missing
      // when dispatchEvent checked it, the event would be unregistered.
      addToFormEnvironment(Lit91, this.שמאל$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "שמאל", "Click");
    } else {
      addToEvents(Lit15, Lit92);
    }
    this.אמצע = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit79, Lit93, Lit21, thunk18), result);
    } else {
      addToComponents(Lit79, Lit94, Lit21, thunk19);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit99, this.אמצע$Click);
    } else {
      addToFormEnvironment(Lit99, this.אמצע$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "אמצע", "Click");
    } else {
      addToEvents(Lit21, Lit92);
    }
    this.הכי_ימין = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit79, Lit100, Lit23, thunk20), result);
    } else {
      addToComponents(Lit79, Lit101, Lit23, thunk21);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit106, this.הכי_ימין$Click);
    } else {
      addToFormEnvironment(Lit106, this.הכי_ימין$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "הכי_ימין", "Click");
    } else {
      addToEvents(Lit23, Lit92);
    }
    this.ימין = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit79, Lit107, Lit19, thunk22), result);
    } else {
      addToComponents(Lit79, Lit108, Lit19, thunk23);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit113, this.ימין$Click);
    } else {
      addToFormEnvironment(Lit113, this.ימין$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ימין", "Click");
    } else {
      addToEvents(Lit19, Lit92);
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit114, Lit115, thunk24), result);
    } else {
      addToComponents(Lit0, Lit116, Lit115, thunk25);
    }
    this.פישולים = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit117, Lit68, thunk26), result);
    } else {
      addToComponents(Lit0, Lit118, Lit68, thunk27);
    }
    this.משחקחדש = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit119, Lit29, thunk28), result);
    } else {
      addToComponents(Lit0, Lit120, Lit29, thunk29);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit122, this.משחקחדש$Click);
    } else {
      addToFormEnvironment(Lit122, this.משחקחדש$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "משחקחדש", "Click");
    } else {
      addToEvents(Lit29, Lit92);
    }
    this.צליל_הצלחה = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit123, Lit124, thunk30), result);
    } else {
      addToComponents(Lit0, Lit126, Lit124, thunk31);
    }
    this.MicrosoftImageRecognizer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit127, Lit128, thunk32), result);
    } else {
      addToComponents(Lit0, Lit131, Lit128, thunk33);
    }
    this.MathFormulas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // MathFormulas1 and Notifier1 get Boolean.FALSE in place of an init thunk, so $define skips
      // them when it runs init thunks.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit132, Lit133, Boolean.FALSE), result);
    } else {
      addToComponents(Lit0, Lit134, Lit133, Boolean.FALSE);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit135, Lit26, Boolean.FALSE), result);
    } else {
      addToComponents(Lit0, Lit136, Lit26, Boolean.FALSE);
    }
    // Called once every block has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Handles Screen2.Initialize. It loads g$הצלחות from item 1 and g$פישולים from item 2 of the
   * start value g$להעביר, which must therefore be a list with at least two items. It shows both
   * counts in their labels and then calls p$הפעולה to start the first round. The loaded counts
   * replace the 0 that both globals received during setup.
   */
  public Object Screen2$Initialize() throws Throwable
  {
    // Makes this the current form, so the global and component lookups below resolve against it.
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(Lit4, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8), Lit64, "select list item"));
    runtime.addGlobalVarToCurrentFormEnvironment(Lit6, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Lit34), Lit65, "select list item"));
    runtime.setAndCoerceProperty$Ex(Lit66, Lit67, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), Lit51);
    runtime.setAndCoerceProperty$Ex(Lit68, Lit67, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), Lit51);

    // Returns whatever the procedure's body returns, for example the result of the last colour
    // setter it ran.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  static Object lambda2()
  {
    return null;
  }

  /**
   * Reads the value the screen was opened with, through the get-start-value primitive, which takes
   * no arguments.
   */
  static Object lambda3()
  {
    return runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value");
  }

  /**
   * lambda4 and lambda5 both return 0, the starting value for the two counters.
   */
  static IntNum lambda4()
  {
    return Lit5;
  }

  static IntNum lambda5()
  {
    return Lit5;
  }

  /**
   * Draws an integer between Lit8 (1) and Lit9 (4). It matches the range used when a round starts.
   */
  static Object lambda6()
  {
    return runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit8, Lit9), Lit11, "random integer");
  }

  // Starts a round: resets the buttons and draws a new target, or ends the game after too many failures,
  // then marks the target button red.
  static Object lambda7()
  {
    // A round continues while g$פישולים is at most 5 (Lit13). For example, 5 still passes the test
    // because 5 <= 5, but a miss that raises it to 6 sends the game into the end branch. A
    // comparison counts as true for any result other than Boolean.FALSE.
    if (runtime.callYailPrimitive(Scheme.numLEq, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), Lit13), Lit14, "<=") != Boolean.FALSE)
    {
      // Lit17, Lit20, Lit22 and Lit24 are equal, so all four buttons get the same background and
      // the previous target's marking is cleared before a new target is drawn.
      runtime.setAndCoerceProperty$Ex(Lit15, Lit16, Lit17, Lit18);
      runtime.setAndCoerceProperty$Ex(Lit19, Lit16, Lit20, Lit18);
      runtime.setAndCoerceProperty$Ex(Lit21, Lit16, Lit22, Lit18);
      runtime.setAndCoerceProperty$Ex(Lit23, Lit16, Lit24, Lit18);
      runtime.addGlobalVarToCurrentFormEnvironment(Lit7, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit8, Lit9), Lit25, "random integer"));
    }
    else
    {
      // Ending the game shows the alert through Notifier1, triggers משחקחדש through ButtonClick,
      // and opens Screen1. g$אקראי is not redrawn in this branch, so the marking below uses the
      // old target.
      runtime.callComponentMethod(Lit26, Lit27, LList.list1("פישלת!!!!!!! מתחיל משחק חדש"), Lit28);
      runtime.callComponentMethod(Lit29, Lit30, LList.Empty, LList.Empty);
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), Lit31, "open another screen");
    }
    // Maps the target number to a button: 1 to ימין, 2 to אמצע, 3 to שמאל and 4 to הכי_ימין. The
    // click handlers test the same numbers, so this mapping and theirs must change together. The
    // first match returns its setter's result, and a value outside 1 to 4 returns Values.empty.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8), Lit32, "=") != Boolean.FALSE)
      return runtime.setAndCoerceProperty$Ex(Lit19, Lit16, Lit33, Lit18);
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit34), Lit35, "=") != Boolean.FALSE)
      return runtime.setAndCoerceProperty$Ex(Lit21, Lit16, Lit36, Lit18);
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit37), Lit38, "=") != Boolean.FALSE)
      return runtime.setAndCoerceProperty$Ex(Lit15, Lit16, Lit39, Lit18);
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit9), Lit40, "=") != Boolean.FALSE)
      return runtime.setAndCoerceProperty$Ex(Lit23, Lit16, Lit41, Lit18);

    return Values.empty;
  }

  /**
   * Returns thunk8 as a procedure value instead of calling it. That returned procedure is what
   * p$הפעולה holds when callers apply it.
   */
  static Procedure lambda8()
  {
    return thunk8;
  }

  /**
   * Identical to lambda7 except for the source-position lists it passes, so any change to the
   * round logic has to be made in both.
   */
  static Object lambda9()
  {
    if (runtime.callYailPrimitive(Scheme.numLEq, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), Lit13), Lit42, "<=") != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(Lit15, Lit16, Lit17, Lit18);
      runtime.setAndCoerceProperty$Ex(Lit19, Lit16, Lit20, Lit18);
      runtime.setAndCoerceProperty$Ex(Lit21, Lit16, Lit22, Lit18);
      runtime.setAndCoerceProperty$Ex(Lit23, Lit16, Lit24, Lit18);
      runtime.addGlobalVarToCurrentFormEnvironment(Lit7, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit8, Lit9), Lit43, "random integer"));
    }
    else
    {
      runtime.callComponentMethod(Lit26, Lit27, LList.list1("פישלת!!!!!!! מתחיל משחק חדש"), Lit44);
      runtime.callComponentMethod(Lit29, Lit30, LList.Empty, LList.Empty);
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), Lit45, "open another screen");
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8), Lit46, "=") != Boolean.FALSE)
      return runtime.setAndCoerceProperty$Ex(Lit19, Lit16, Lit33, Lit18);
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit34), Lit47, "=") != Boolean.FALSE)
      return runtime.setAndCoerceProperty$Ex(Lit21, Lit16, Lit36, Lit18);
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit37), Lit48, "=") != Boolean.FALSE)
      return runtime.setAndCoerceProperty$Ex(Lit15, Lit16, Lit39, Lit18);
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit9), Lit49, "=") != Boolean.FALSE)
      return runtime.setAndCoerceProperty$Ex(Lit23, Lit16, Lit41, Lit18);

    return Values.empty;
  }

  /**
   * Runs the same form property setters as the REPL branch in run(). It returns the result of the
   * last setter, which sets Title.
   */
  static Object lambda10()
  {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit50, "המשחק", Lit51);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit52, Lit53, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit54, "המשחק", Lit51);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit55, Lit37, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit56, Lit34, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit57, "YOUR_APP_ID", Lit51);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit58, "RED", Lit51);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit16, Lit59, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit60, "none", Lit51);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit61, Boolean.FALSE, Lit62);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit63, "המשחק", Lit51);
  }

  /**
   * Each pair of lambdas that follows sets the same properties on one component: one of the pair
   * for the REPL path and one for the queued path. Edits must be made to both.
   */
  static Object lambda11()
  {
    runtime.setAndCoerceProperty$Ex(Lit72, Lit73, Lit74, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit72, Lit67, "מספר הצלחות", Lit51);
  }

  static Object lambda12()
  {
    runtime.setAndCoerceProperty$Ex(Lit72, Lit73, Lit74, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit72, Lit67, "מספר הצלחות", Lit51);
  }

  /**
   * Sets the הצלחות label to "0" with font size 30. Screen2$Initialize later overwrites the text
   * with the loaded count.
   */
  static Object lambda13()
  {
    runtime.setAndCoerceProperty$Ex(Lit66, Lit73, Lit74, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit66, Lit67, "0", Lit51);
  }

  static Object lambda14()
  {
    runtime.setAndCoerceProperty$Ex(Lit66, Lit73, Lit74, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit66, Lit67, "0", Lit51);
  }

  /**
   * Sets the alignment of the arrangement that holds the four buttons. Both values reuse constants
   * that also serve as list indexes and target numbers.
   */
  static Object lambda15()
  {
    runtime.setAndCoerceProperty$Ex(Lit79, Lit55, Lit37, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit79, Lit56, Lit34, Lit18);
  }

  static Object lambda16()
  {
    runtime.setAndCoerceProperty$Ex(Lit79, Lit55, Lit37, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit79, Lit56, Lit34, Lit18);
  }

  /**
   * Sets the button's Height and Width to the same value, Lit83 (70), and sets its Shape to Lit37.
   */
  static Object lambda17()
  {
    runtime.setAndCoerceProperty$Ex(Lit15, Lit82, Lit83, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit84, Lit37, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit15, Lit85, Lit83, Lit18);
  }

  static Object lambda18()
  {
    runtime.setAndCoerceProperty$Ex(Lit15, Lit82, Lit83, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit15, Lit84, Lit37, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit15, Lit85, Lit83, Lit18);
  }

  /**
   * Handles a click on שמאל, which is a hit when g$אקראי is 3. For example, with g$אקראי = 3 and
   * g$הצלחות = 2, it stores 3 and shows it in the הצלחות label. With g$אקראי = 1, it adds 1 to
   * g$פישולים instead. Either way it then calls p$הפעולה, which either starts the next round or
   * ends the game.
   */
  public Object שמאל$Click() throws Throwable
  {
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit37), Lit87, "=") != Boolean.FALSE)
    {
      // The incremented count is stored as a new binding, and the label then reads the stored
      // value back and coerces it to text.
      runtime.addGlobalVarToCurrentFormEnvironment(Lit4, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8), Lit88, "+"));
      runtime.setAndCoerceProperty$Ex(Lit66, Lit67, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), Lit51);
    }
    else if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit37), Lit89, "not =") != Boolean.FALSE)
    {
      runtime.addGlobalVarToCurrentFormEnvironment(Lit6, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8), Lit90, "+"));
      runtime.setAndCoerceProperty$Ex(Lit68, Lit67, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), Lit51);
    }

    // Looks up p$הפעולה when the click happens and applies it with no arguments, so the current
    // binding is the one used.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  static Object lambda19()
  {
    runtime.setAndCoerceProperty$Ex(Lit21, Lit82, Lit83, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit21, Lit84, Lit37, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit21, Lit85, Lit83, Lit18);
  }

  static Object lambda20()
  {
    runtime.setAndCoerceProperty$Ex(Lit21, Lit82, Lit83, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit21, Lit84, Lit37, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit21, Lit85, Lit83, Lit18);
  }

  /**
   * Same flow as שמאל$Click, but a hit means g$אקראי equals 2 (Lit34), the target that the round
   * procedure marks on אמצע.
   */
  public Object אמצע$Click() throws Throwable
  {
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit34), Lit95, "=") != Boolean.FALSE)
    {
      runtime.addGlobalVarToCurrentFormEnvironment(Lit4, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8), Lit96, "+"));
      runtime.setAndCoerceProperty$Ex(Lit66, Lit67, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), Lit51);
    }
    else if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit34), Lit97, "not =") != Boolean.FALSE)
    {
      runtime.addGlobalVarToCurrentFormEnvironment(Lit6, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8), Lit98, "+"));
      runtime.setAndCoerceProperty$Ex(Lit68, Lit67, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), Lit51);
    }

    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  static Object lambda21()
  {
    runtime.setAndCoerceProperty$Ex(Lit23, Lit82, Lit83, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit23, Lit84, Lit37, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit85, Lit83, Lit18);
  }

  static Object lambda22()
  {
    runtime.setAndCoerceProperty$Ex(Lit23, Lit82, Lit83, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit23, Lit84, Lit37, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit85, Lit83, Lit18);
  }

  /**
   * Same flow as שמאל$Click, but a hit means g$אקראי equals 4 (Lit9), the target that the round
   * procedure marks on הכי_ימין.
   */
  public Object הכי_ימין$Click() throws Throwable
  {
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit9), Lit102, "=") != Boolean.FALSE)
    {
      runtime.addGlobalVarToCurrentFormEnvironment(Lit4, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8), Lit103, "+"));
      runtime.setAndCoerceProperty$Ex(Lit66, Lit67, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), Lit51);
    }
    else if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit9), Lit104, "not =") != Boolean.FALSE)
    {
      runtime.addGlobalVarToCurrentFormEnvironment(Lit6, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8), Lit105, "+"));
      runtime.setAndCoerceProperty$Ex(Lit68, Lit67, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), Lit51);
    }

    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  static Object lambda23()
  {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit82, Lit83, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit84, Lit37, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit85, Lit83, Lit18);
  }

  static Object lambda24()
  {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit82, Lit83, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit84, Lit37, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit85, Lit83, Lit18);
  }

  /**
   * Same flow as שמאל$Click, but a hit means g$אקראי equals 1 (Lit8), the target that the round
   * procedure marks on ימין.
   */
  public Object ימין$Click() throws Throwable
  {
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8), Lit109, "=") != Boolean.FALSE)
    {
      runtime.addGlobalVarToCurrentFormEnvironment(Lit4, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8), Lit110, "+"));
      runtime.setAndCoerceProperty$Ex(Lit66, Lit67, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), Lit51);
    }
    else if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8), Lit111, "not =") != Boolean.FALSE)
    {
      runtime.addGlobalVarToCurrentFormEnvironment(Lit6, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), Lit8), Lit112, "+"));
      runtime.setAndCoerceProperty$Ex(Lit68, Lit67, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), Lit51);
    }

    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Sets Label3's font size to 30 and gives it fixed text. No handler in this form changes that
   * text afterwards.
   */
  static Object lambda25()
  {
    runtime.setAndCoerceProperty$Ex(Lit115, Lit73, Lit74, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit115, Lit67, "מספר אבודים", Lit51);
  }

  static Object lambda26()
  {
    runtime.setAndCoerceProperty$Ex(Lit115, Lit73, Lit74, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit115, Lit67, "מספר אבודים", Lit51);
  }

  /**
   * Sets the פישולים label to "0". Screen2$Initialize and each miss later replace the text with
   * the current count.
   */
  static Object lambda27()
  {
    runtime.setAndCoerceProperty$Ex(Lit68, Lit73, Lit74, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit68, Lit67, "0", Lit51);
  }

  static Object lambda28()
  {
    runtime.setAndCoerceProperty$Ex(Lit68, Lit73, Lit74, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit68, Lit67, "0", Lit51);
  }

  /**
   * Styles the משחקחדש button with font size 30, Shape Lit8 and fixed text.
   */
  static Object lambda29()
  {
    runtime.setAndCoerceProperty$Ex(Lit29, Lit73, Lit74, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit29, Lit84, Lit8, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit29, Lit67, "משחק חדש", Lit51);
  }

  static Object lambda30()
  {
    runtime.setAndCoerceProperty$Ex(Lit29, Lit73, Lit74, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit29, Lit84, Lit8, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit29, Lit67, "משחק חדש", Lit51);
  }

  /**
   * Opens Screen1 by name without passing a start value. This primitive is also reached from the
   * game-end branch through ButtonClick.
   */
  public Object משחקחדש$Click()
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), Lit121, "open another screen");
  }

  /**
   * Sets the Player's Source to the asset name "A.wav". No handler in this form plays it.
   */
  static Object lambda31()
  {
    return runtime.setAndCoerceProperty$Ex(Lit124, Lit125, "A.wav", Lit51);
  }

  static Object lambda32()
  {
    return runtime.setAndCoerceProperty$Ex(Lit124, Lit125, "A.wav", Lit51);
  }

  /**
   * Sets serverUrl and subscriptionKey from literal strings. No handler in this form calls the
   * recognizer.
   */
  static Object lambda33()
  {
    runtime.setAndCoerceProperty$Ex(Lit128, Lit129, "כנכנ", Lit51);
    return runtime.setAndCoerceProperty$Ex(Lit128, Lit130, "YOUR_SUBSCRIPTION_KEY", Lit51);
  }

  static Object lambda34()
  {
    runtime.setAndCoerceProperty$Ex(Lit128, Lit129, "כנכנ", Lit51);
    return runtime.setAndCoerceProperty$Ex(Lit128, Lit130, "YOUR_SUBSCRIPTION_KEY", Lit51);
  }

  /**
   * Brings the form up by running run() and then working through its queues in a fixed order.
   * Globals are evaluated after components exist. The Promise setters and init thunks run after
   * globals. Initialize is called only after every component has been configured.
   */
  @Override
  public void $define()
  {
    try {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // An exception from run() is logged and shown, but setup continues with whatever was
        // queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen2 = this;
      // The form is bound under its own symbol before components are created, because components
      // whose container is Lit0 look the form up here.
      addToFormEnvironment(Lit0, this);
      // Reads the queue without reversing it, so events are registered in the reverse of the order
      // they were queued.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair)events).getCdr()) {
        Object eventInfo = ((Pair)events).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }

      try
      {
        // Reversing restores declaration order, which puts Horizontal_Arrangement1 ahead of the
        // four buttons that name it as container.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after the component list is reversed but before the global list is, so
        // *the-null-value* ends up last among the globals.
        addToGlobalVars(Lit2, thunk1);
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object componentInfo = ((Pair)rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // If the container were not bound yet, this would yield Boolean.FALSE, and that value
          // would then be passed to the constructor as the container.
          Object componentContainer = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Constructs the class named by the type string, passing the container as the only
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The component is stored into the field whose name equals its symbol. Renaming a field
          // without renaming the symbol (or the reverse) breaks this reflective set and the
          // SlotGet below.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          // Binding the new component under its name lets later components use it as their
          // container and lets dispatchEvent match its events.
          addToFormEnvironment((Symbol)componentName, componentObject);
        }
        LList globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Object rest = globalVars; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object varValue = ((Pair)rest).getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          // Globals are evaluated in the order g$להעביר, g$הצלחות, g$פישולים, g$אקראי, p$הפעולה
          // and then *the-null-value*, so a thunk can rely only on globals evaluated before it.
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valueThunk));
        }

        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          // These are the Promise-wrapped form property setters queued in run(). Forcing runs them
          // once, after all globals exist.
          misc.force(((Pair)rest).getCar());
        }
        // Init thunks run after every component exists and every global is set. Entries with
        // Boolean.FALSE are skipped.
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object componentInfo = ((Pair)rest).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object componentInfo = ((Pair)rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from the field set by name earlier and initializes it, in
          // declaration order.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception) {
        // Only a YailRuntimeError is shown here. Any other throwable reaches the outer catch and
        // is rethrown.
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
    // RuntimeException return type exists only so that callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
