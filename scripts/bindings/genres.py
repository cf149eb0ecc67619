import sys,re,json,os; sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); from lib import *; from layouts import *
RES=BASE+'/src/main/res'
# layouts written or edited by hand (keep.txt) stay as they are; the others are written afresh
KEEP=set(open(os.path.dirname(os.path.abspath(__file__))+'/keep.txt').read().split())
for f in (os.listdir(RES+'/layout') if os.path.isdir(RES+'/layout') else []):
    if f[:-4] not in KEEP: os.remove(RES+'/layout/'+f)
sel=open(sys.argv[1]).read().split()
cons=[c for c in (concrete(n) for n in sel) if c and not c['includes']]
id2name={}; name2id={}
# an id keeps the name the last run gave it (public.xml), so layouts already written don't change as bindings come in
OLD={int(v,16):n for n,v in re.findall(r'<public type="id" name="(\w+)" id="(0x[0-9a-f]+)"',open(RES+'/values/public.xml').read())} if os.path.exists(RES+'/values/public.xml') else {}
RESERVED=set(OLD.values())
def idname(i,want):
    if isinstance(i,str): return i
    if i in id2name: return id2name[i]
    if i in OLD and OLD[i] not in name2id: id2name[i]=OLD[i]; name2id[OLD[i]]=i; return OLD[i]
    nm=want; k=2
    while nm in name2id or nm in RESERVED: nm=f'{want}{k}'; k+=1
    id2name[i]=nm; name2id[nm]=i; return nm
colors=set()
ABSTRACT={'android.view.ViewGroup':'android.widget.FrameLayout'}  # a field typed by an abstract class holds a plain subclass
plain=lambda t: ABSTRACT.get(t,t).split('.')[-1] if ABSTRACT.get(t,t).startswith(('android.widget.','android.view.','android.webkit.')) else t
entries=[]; taken=set()
THEMED={'TabView','AppBarLayout','MaterialButton','MaterialCardView','TabLayout','Chip','ChipGroup','TextInputLayout','MaterialToolbar','BottomNavigationView','FloatingActionButton','ExtendedFloatingActionButton','MaterialButtonToggleGroup','Slider'}  # TabView: a TabLayout
# ids are named after the fields that read them: first those of the bindings that mapped their views in the first
# commit, then the ones ctors.py gave that constructor; a view no field reads is named after its layout
MARK='// the constructor the data-binding compiler writes (mapBindings), dropped by R8'
cons=sorted(cons,key=lambda c:(MARK in src(c['name']),c['name']))
for c in cons:
    for k,i in sorted(c['ids'].items()):
        if c['fields'].get(k): idname(i,c['fields'][k])
# included layouts (<include>): shown only where their screen asks for them; the debug label and the app-preview form
# (a store's preview, SplashFragment goes on when it is not shown) are off in a release build
HIDDEN={'view_debug','view_app_preview'}
layout_ids={}
vbinc_layouts={}
def write(c,lay):
    N=c['N']; types=c['types']
    root=types.get(0,'android.widget.FrameLayout'); rs=root.split('.')[-1]
    if N>1 and rs not in GROUPS: print('skip root',c['name'],rs); return False
    ch=[]; inner={}
    def include(k):
        nm,lid,p=c['incl'][k]; layout_ids[nm]=(lid,types.get(k,'').split('.')[-1])
        return p,f'    <include\n        layout="@layout/{nm}"\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"'+('\n        android:visibility="gone"' if nm in HIDDEN else '')+' />'
    # included below the root: inside the view group the table names
    for k in sorted(c.get('incl',{})):
        p,x=include(k)
        if p: inner.setdefault(p,[]).append('    '+x.replace('\n','\n    '))
    for k in range(1,N):
        if k in c.get('incl',{}):
            p,x=include(k)
            if not p: ch.append(x)
            continue
        if k in c.get('vbinc',{}):
            vb=c['vbinc'][k]; nm=snake(vb); vbinc_layouts[nm]=vb
            idattr=f'\n        android:id="@+id/{idname(c["ids"][k],vb)}"' if k in c['ids'] else ''
            ch.append(f'    <include{idattr}\n        layout="@layout/{nm}"\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content" />')
            continue
        t=types.get(k,'android.widget.FrameLayout' if k in inner else 'android.view.View'); f=c['fields'].get(k)  # one that holds included layouts is a view group
        attrs=[]
        if k in c['ids']: attrs.append(f'android:id="@+id/{idname(c["ids"][k], f or lay+"_view"+str(k))}"')
        else:
            attrs.append(f'android:tag="binding_{k}"')
            if f: attrs.append(f'android:id="@+id/{f}"')
        attrs+=['android:layout_width="wrap_content"','android:layout_height="wrap_content"']
        if t.endswith('.LinearLayout') or t.endswith('LinearLayoutCompat'): attrs.append('android:orientation="vertical"')
        if k in inner: ch.append(f'    <{plain(t)}\n        '+'\n        '.join(attrs)+'>\n\n'+'\n\n'.join(inner[k])+f'\n    </{plain(t)}>')
        else: ch.append(f'    <{plain(t)}\n        '+'\n        '.join(attrs)+' />')
    body='\n\n'.join(ch)
    if rs in SINGLE and len(ch)>1:
        body='    <FrameLayout\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content">\n\n'+'\n\n'.join('    '+x.replace('\n','\n    ') for x in ch)+'\n    </FrameLayout>'
    extra=' android:orientation="vertical"' if rs in ('LinearLayout','LinearLayoutCompat','RadioGroup') else ''
    # material widgets that ask for a material theme (the screens' activity gives it; a layout inflated alone takes it here)
    if any(t.split('.')[-1] in THEMED for t in [root]+[types.get(k,'') for k in range(1,N)]): extra+='\n    android:theme="@style/Theme.MaterialComponents.Light"'
    xml=(f'<?xml version="1.0" encoding="utf-8"?>\n<!-- {c["name"]}: the views it maps, by id or binding tag -->\n<{plain(root)} xmlns:android="http://schemas.android.com/apk/res/android"\n'
         f'    android:layout_width="match_parent"\n    android:layout_height="wrap_content"{extra}\n    android:tag="layout/{lay}_0">\n'+(('\n'+body+'\n') if ch else '')+f'</{plain(root)}>\n')
    os.makedirs(RES+'/layout',exist_ok=True)
    if lay not in KEEP: open(f'{RES}/layout/{lay}.xml','w').write(xml)
    entries.append((lay,c['name'])); return True
# a binding keeps the layout the last run gave it (the app's mapper), so a newcomer of the same short name takes the other
MAPPER=ROOT+'/com/elmerio/DataBinderMapperImpl.java'
INCLUDED={nm for c in cons for nm,*_ in c.get('incl',{}).values()}
OLDLAY={cls:lay for lay,cls in re.findall(r'add\(R\.layout\.(\w+),\s*"layout/\w+_0",\s*(\w+)::new\)',open(MAPPER).read()) if lay not in INCLUDED} if os.path.exists(MAPPER) else {}
taken|={lay for cls,lay in OLDLAY.items() if cls in {c['name'] for c in cons}}
for c in cons:
    if c['name'] in OLDLAY: write(c,OLDLAY[c['name']]); continue
    lay=snake(c['name'])
    if lay in taken: lay=re.sub(r'(?<=[a-z0-9])([A-Z])',r'_\1',c['name'].replace('Binding','')).lower()  # two classes, one short name: the second keeps its Impl
    taken.add(lay)
    write(c,lay)
# each included layout holds the views of the binding its includer declares (the one class of that type with a layout)
for nm,(lid,t) in sorted(layout_ids.items()):
    inc=[c for c in cons if t in (c['name'],(c['parent'] or '').split('.')[-1]) and not c.get('incl')]
    if len(inc)!=1 or nm in taken:
        # no layout to include: its includers go without a layout too
        print('no binding for included layout',nm,t,[c['name'] for c in inc])
        for lay,cn in list(entries):
            if 'layout="@layout/'+nm+'"' in open(f'{RES}/layout/{lay}.xml').read(): os.remove(f'{RES}/layout/{lay}.xml'); entries.remove((lay,cn))
        del layout_ids[nm]; continue
    taken.add(nm); write(inc[0],nm)
# the layouts of the view bindings included above: the root and the views their bind looks up (no mapper entry)
for nm,vb in sorted(vbinc_layouts.items()):
    root,views=viewbinding(vb); rs=plain(root)
    ch=''.join(f'\n    <{plain(t)}\n        android:id="@+id/{i}"\n        android:layout_width="wrap_content"\n        android:layout_height="wrap_content" />\n' for t,i in views)
    if nm not in KEEP: open(f'{RES}/layout/{nm}.xml','w').write(f'<?xml version="1.0" encoding="utf-8"?>\n<!-- {vb}: the views its bind looks up -->\n<{rs} xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent"\n    android:layout_height="wrap_content">\n{ch}</{rs}>\n')
for n in sel:
    for i in re.findall(r'(?:getColorFromResource|e_2\.L)\(\s*[\w.]+\s*,\s*(\d+)\s*\)',src(n)): colors.add(int(i))
# values
pub=['<?xml version="1.0" encoding="utf-8"?>','<!-- Resource ids the code writes as numbers, kept at their values -->','<resources>','    <public type="id" name="dataBinding" id="0x7f0a0238" />']
ids=['<?xml version="1.0" encoding="utf-8"?>','<resources>','    <!-- the tag a view holds its binding under (ViewDataBinding.setRootTag) -->','    <item type="id" name="dataBinding" />']
named=set()
for n in sel: named|=set(re.findall(r'(?<![\w])R\.id\.(\w+)',src(n)))
for nm in sorted(named-set(name2id)): ids.append(f'    <item type="id" name="{nm}" />')
for i,nm in sorted(id2name.items()):
    pub.append(f'    <public type="id" name="{nm}" id="{i:#x}" />'); ids.append(f'    <item type="id" name="{nm}" />')
col=['<?xml version="1.0" encoding="utf-8"?>','<resources>']
for i in sorted(colors):
    nm=f'binding_color_{i:x}'; pub.append(f'    <public type="color" name="{nm}" id="{i:#x}" />'); col.append(f'    <color name="{nm}">#FF9E9E9E</color>')
# drawables the bindings load by number (an image's placeholder): a plain grey shape at that id
drawables=set()
for n in sel:
    for i in re.findall(r'getDrawable\(\s*[^,;]+,\s*(\d+)\s*\)',src(n)): drawables.add(int(i))
for i in sorted(drawables):
    nm=f'binding_drawable_{i:x}'; pub.append(f'    <public type="drawable" name="{nm}" id="{i:#x}" />')
    os.makedirs(RES+'/drawable',exist_ok=True)
    open(f'{RES}/drawable/{nm}.xml','w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- a placeholder the bindings load by its number -->\n<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">\n    <solid android:color="#FF9E9E9E" />\n</shape>\n')
for nm,(lid,_) in sorted(((n,v) for n,v in layout_ids.items() if isinstance(v[0],int)),key=lambda x:x[1]): pub.append(f'    <public type="layout" name="{nm}" id="{lid:#x}" />')
open(RES+'/values/public.xml','w').write('\n'.join(pub+['</resources>'])+'\n')
open(RES+'/values/ids.xml','w').write('\n'.join(ids+['</resources>'])+'\n')
if colors: open(RES+'/values/binding_colors.xml','w').write('\n'.join(col+['</resources>'])+'\n')
# then laid out for a person: stacked at full width, lists in their refresh layouts, screens scrolling (arrange.py)
import arrange; SCREENS=arrange.screens(BASE)
for f in sorted(os.listdir(RES+'/layout')):
    if f[:-4] not in KEEP and any(m in open(RES+'/layout/'+f).read() for m in arrange.MARKS): arrange.arrange_file(RES+'/layout/'+f,f[:-4] in SCREENS)
json.dump(entries,open(WORK+'/entries.json','w'))
print(len(entries),'layouts',len(id2name),'ids',len(colors),'colors')
