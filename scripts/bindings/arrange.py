"""Lays out a generated layout so that a person can read and tap its views: the views one under the other at full
width (a vertical column inside a root of another kind), a list as its refresh layout's one child, lists sharing the
height that is left, images sized, and a screen's column scrolling where no list takes the rest of the height.
Run alone it rearranges every generated layout in src/main/res/layout not kept by hand (keep.txt); genres.py runs it
on each layout it writes."""
import os,sys,re
import xml.etree.ElementTree as ET
A='{http://schemas.android.com/apk/res/android}'; APP='{http://schemas.android.com/apk/res-auto}'
MARKS=('the views it maps','the views its bind looks up')
SCROLLS={'ScrollView','NestedScrollView','HorizontalScrollView'}
REFRESH={'SwipeRefreshLayout','ElmerioSwipeToRefreshLayout'}
LISTS={'RecyclerView','ViewPager2','ViewPager'}
# views that show nothing of their own size: given one
SIZED={'ImageView','AppCompatImageView','ShapeableImageView','LottieAnimationView','AlphaTileView','MapView','PreviewView','ElmerioWebView','ColorPickerView'}
TALL={'MapView','PreviewView','ElmerioWebView','ColorPickerView'}
COLUMN={'LinearLayout','LinearLayoutCompat','RadioGroup','AppBarLayout'}
short=lambda e:e.tag.split('.')[-1]
def vertical(e): return short(e) in COLUMN and e.get(A+'orientation','vertical')=='vertical'
def column(children):
    c=ET.Element('LinearLayout',{A+'layout_width':'match_parent',A+'layout_height':'wrap_content',A+'orientation':'vertical'})
    c.extend(children); return c
def lists(e): return [x for x in e.iter() if short(x) in LISTS]
def arrange_group(g,screen,name='',typed_root=True):
    """g's children into one column; returns the column"""
    kids=[k for k in g if isinstance(k.tag,str)]
    if not kids: return None
    if short(g) in SCROLLS|REFRESH|{'CardView','MaterialCardView','ShimmerFrameLayout'} and len(kids)==1 and short(kids[0])=='FrameLayout' and not kids[0].attrib.get(A+'id') and not kids[0].attrib.get(A+'tag'):
        w=kids[0]; g.remove(w); kids=[k for k in w if isinstance(k.tag,str)]
        for k in kids: g.append(k)
    plain=lambda k:not k.get(A+'id') and not k.get(A+'tag')
    rest=[k for k in kids if k.tag!='include']  # arranged before: the column (in its scroll) beside the included layouts
    if len(rest)==1 and rest[0].tag=='ScrollView' and plain(rest[0]) and len(rest[0]): rest=[rest[0][0]]
    if len(rest)==1 and rest[0].tag=='LinearLayout' and plain(rest[0]) and vertical(rest[0]): col=rest[0]
    elif vertical(g) or short(g) in REFRESH: col=g
    elif short(g) in COLUMN: return g  # a row the hand wrote
    elif g.tag=='FrameLayout' and not typed_root and any(k.tag=='include' for k in kids):
        # an included layout stays its group's direct child (that is where the binding looks for it): an untyped
        # group becomes the column
        g.tag='LinearLayout'; g.set(A+'orientation','vertical'); col=g
    else:
        inc=[k for k in kids if k.tag=='include']
        for k in kids:
            if k not in inc: g.remove(k)
        col=column([k for k in kids if k not in inc]); g.append(col)
        if inc and short(g)=='ConstraintLayout':
            # the included layouts one under the other at the top, the column under them
            for n,(k,nxt) in enumerate(zip(inc,inc[1:]+[col])):
                k.set(A+'id',k.get(A+'id') or f'@+id/{name}_include{n}'); nxt.set(APP+'layout_constraintTop_toBottomOf',k.get(A+'id').replace('@+','@'))
    for k in [k for k in col if isinstance(k.tag,str)]:
        if k.tag!='include': k.set(A+'layout_width','match_parent')
        s=short(k)
        if s in SIZED: k.set(A+'layout_height','240dp' if s in TALL else '48dp')
        if k.tag=='View' and not len(k): k.set(A+'layout_height','1dp')  # a bare View (a divider's place): wrap_content takes all the height left
        if len(k) and k.tag!='include': arrange_group(k,False,name)
    return col
def arrange(root,screen,name='',typed_root=True):
    col=arrange_group(root,screen,name,typed_root)
    if col is None: return
    # each refresh layout holds the list it refreshes (the first list not yet held by one)
    held=set()
    for r in [x for x in root.iter() if short(x) in REFRESH and not len(x)]:
        free=[l for l in lists(root) if l not in held and not any(l in list(p.iter()) for p in root.iter() if short(p) in REFRESH)]
        if not free: r.set(A+'layout_height','0dp'); continue
        l=free[0]; parent=next(p for p in root.iter() if l in list(p))
        parent.remove(l); r.append(l); held.add(l)
        l.set(A+'layout_width','match_parent'); l.set(A+'layout_height','match_parent')
    # in a column, the lists (and the refresh layouts holding them) share the height left by the other views
    weighted=False
    for p in root.iter():
        if not vertical(p): continue
        for k in p:
            if short(k) in LISTS|REFRESH|{'FragmentContainerView'} and (short(k) not in REFRESH or len(k)):  # a nav host's screen too
                k.set(A+'layout_height','0dp'); k.set(A+'layout_weight','1'); weighted=True
    # a screen with no list scrolls where its views outgrow the window
    if screen and not weighted and short(root) not in SCROLLS and col in list(root):
        root.remove(col); sv=ET.Element('ScrollView',{A+'layout_width':'match_parent',A+'layout_height':'wrap_content'}); sv.append(col); root.append(sv)
    for sv in [k for k in root if k.tag=='ScrollView' and not k.get(A+'id') and not k.get(A+'tag') and len(k)==1 and k[0] is col]:
        if not screen or weighted:  # a list's row, or a column whose list takes the height left: out of the scroll
            i=list(root).index(sv); root.remove(sv); root.insert(i,col); continue
        for a in [a for a in col.attrib if a.startswith(APP+'layout_constraint')]: sv.set(a,col.attrib.pop(a))  # the scroll stands where the column stood
def attrs(e,ind):
    out=[]
    for k,v in e.attrib.items():
        k=k.replace(A,'android:').replace(APP,'app:'); out.append(f'{k}="{v}"')
    return out
def write(e,ind):
    a=attrs(e,ind); pad=' '*ind
    head=f'{pad}<{e.tag}'+''.join(f'\n{pad}    {x}' for x in a)
    kids=[k for k in e if isinstance(k.tag,str)]
    if not kids: return head+' />'
    return head+'>\n\n'+'\n\n'.join(write(k,ind+4) for k in kids)+f'\n{pad}</{e.tag}>'
def arrange_file(path,screen):
    s=open(path).read()
    m=re.search(r'<!--(.*?)-->',s,re.S); comment=m.group(0)+'\n' if m else ''
    root=ET.fromstring(s); name=os.path.basename(path)[:-4]
    b=re.match(r'<!-- (\w+):',comment); j=f'{os.path.dirname(os.path.abspath(__file__))}/../../src/main/java/app/databinding/{b.group(1) if b else ""}.java'
    typed=not os.path.exists(j) or bool(re.search(r'\(\s*\(?\s*[\w.]+\s*\)\s*\w+\[0\]',open(j).read()))
    arrange(root,screen,name,typed)
    kids=[k for k in root if isinstance(k.tag,str)]
    a=attrs(root,0); ns=' xmlns:android="http://schemas.android.com/apk/res/android"'+(' xmlns:app="http://schemas.android.com/apk/res-auto"' if any(APP in x for e in root.iter() for x in e.attrib) else '')
    xml=f'<?xml version="1.0" encoding="utf-8"?>\n{comment}<{root.tag}{ns}'+''.join(f'\n    {x}' for x in a)
    xml+=(' />\n' if not kids else '>\n\n'+'\n\n'.join(write(k,4) for k in kids)+f'\n</{root.tag}>\n')
    open(path,'w').write(xml)
def screens(base):
    """layouts of the bindings a fragment or sheet inflates as its view (not a list's cells), with their subclasses'"""
    out=set(); rows=set(); java=base+'/src/main/java'
    for d,_,fs in os.walk(java):
        for f in fs:
            t=open(os.path.join(d,f)).read()
            # a list's rows (what its onCreateViewHolder inflates) take their own taps: no row scrolls
            for m in re.finditer(r'\bonCreateViewHolder\(',t):
                body=re.split(r'\boverride\s|@Override|\bfun\s',t[m.end():m.end()+1500])[0]
                rows|={a or b for a,b in re.findall(r'\b(\w+Binding\w*)\.inflate\(|R\.layout\.(\w+)',body)}
            if not d.startswith(java+'/com/elmerio'): continue
            for m in re.finditer(r'class\s+\w+[^{]*?\b\w*Fragment\s*<\s*(\w+Binding\w*)',t): out.add(m.group(1))
            if re.search(r'class\s+\w+[^{]*?\b\w*Fragment\b',t): out|=set(re.findall(r'\b(\w+Binding\w*)\.inflate\(',t))
    db=java+'/app/databinding'; sup={}
    for f in os.listdir(db):
        m=re.search(r'class\s+(\w+)\s+extends\s+(\w+)',open(os.path.join(db,f)).read())
        if m: sup[m.group(1)]=m.group(2)
    def up(c):
        while c:
            yield c; c=sup.get(c)
    mapper=open(java+'/com/elmerio/DataBinderMapperImpl.java').read()
    return {l for l,cls in re.findall(r'add\(R\.layout\.(\w+),\s*"layout/\w+_0",\s*(\w+)::new\)',mapper) if out&set(up(cls)) and not rows&{l,cls}}
if __name__=='__main__':
    here=os.path.dirname(os.path.abspath(__file__)); base=os.path.dirname(os.path.dirname(here)); res=base+'/src/main/res/layout'
    keep=set(open(here+'/keep.txt').read().split()); scr=screens(base)
    for f in sorted(os.listdir(res)):
        s=open(os.path.join(res,f)).read()
        if f[:-4] not in keep and any(m in s for m in MARKS): arrange_file(os.path.join(res,f),f[:-4] in scr)
